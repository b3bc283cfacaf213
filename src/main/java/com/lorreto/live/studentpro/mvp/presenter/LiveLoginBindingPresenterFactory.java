package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LoginResultView;
import com.lorreto.live.studentpro.contract.UploadModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LiveLoginBindingPresenter by constructing it from the model and view, then setting the
 * four remaining fields through the members injector.
 */
public final class LiveLoginBindingPresenterFactory implements b_2<LiveLoginBindingPresenter> {
    private final a_2<UploadModel> modelProvider;

    private final a_2<LoginResultView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public LiveLoginBindingPresenterFactory(a_2<UploadModel> modelProvider, a_2<LoginResultView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call asks every provider again and returns a new presenter, so providers are read once
     * per instance. Construction must come first because the injector writes into the instance.
     */
    @Override
    public LiveLoginBindingPresenter get() {
        LiveLoginBindingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static LiveLoginBindingPresenterFactory create(a_2<UploadModel> modelProvider, a_2<LoginResultView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new LiveLoginBindingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Takes only model and view; the remaining fields stay null until injected.
     */
    public static LiveLoginBindingPresenter newInstance(UploadModel model, LoginResultView view) {
        return new LiveLoginBindingPresenter(model, view);
    }
}
