package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AuthModel;
import com.lorreto.live.studentpro.contract.AuthView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LiveLoginPresenter from AuthModel and AuthView, then fills errorHandler, application,
 * imageLoader and appManager through the members injector.
 */
public final class LiveLoginPresenterFactory implements b_2<LiveLoginPresenter> {
    private final a_2<AuthModel> modelProvider;

    private final a_2<AuthView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public LiveLoginPresenterFactory(a_2<AuthModel> modelProvider, a_2<AuthView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call creates a new instance and queries all six providers again; injection happens
     * only after construction.
     */
    @Override
    public LiveLoginPresenter get() {
        LiveLoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LiveLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LiveLoginPresenterFactory create(a_2<AuthModel> modelProvider, a_2<AuthView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new LiveLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the bare presenter; the other fields are null until injected.
     */
    public static LiveLoginPresenter newInstance(AuthModel model, AuthView view) {
        return new LiveLoginPresenter(model, view);
    }
}
