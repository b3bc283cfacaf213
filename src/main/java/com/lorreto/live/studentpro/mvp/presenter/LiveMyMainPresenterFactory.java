package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenModel;
import com.lorreto.live.studentpro.contract.TokenView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LiveMyMainPresenter from TokenModel and TokenView, then sets the remaining four fields
 * through the members injector.
 */
public final class LiveMyMainPresenterFactory implements b_2<LiveMyMainPresenter> {
    private final a_2<TokenModel> modelProvider;

    private final a_2<TokenView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    /**
     * Only stores the providers; they are resolved lazily in get.
     */
    public LiveMyMainPresenterFactory(a_2<TokenModel> modelProvider, a_2<TokenView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Creates a new instance per call and queries all providers again; fields are injected only
     * after the constructor runs.
     */
    @Override
    public LiveMyMainPresenter get() {
        LiveMyMainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LiveMyMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveMyMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveMyMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveMyMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LiveMyMainPresenterFactory create(a_2<TokenModel> modelProvider, a_2<TokenView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new LiveMyMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs only with model and view; the other fields are null until injected.
     */
    public static LiveMyMainPresenter newInstance(TokenModel model, TokenView view) {
        return new LiveMyMainPresenter(model, view);
    }
}
