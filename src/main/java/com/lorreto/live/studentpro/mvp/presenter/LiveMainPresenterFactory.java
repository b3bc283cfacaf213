package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.VersionModel;
import com.lorreto.live.studentpro.contract.VersionView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LiveMainPresenter from VersionModel and VersionView, then sets the four extra fields via
 * the members injector.
 */
public final class LiveMainPresenterFactory implements b_2<LiveMainPresenter> {
    private final a_2<VersionModel> modelProvider;

    private final a_2<VersionView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    /**
     * Keeps references to the providers; nothing is resolved at construction.
     */
    public LiveMainPresenterFactory(a_2<VersionModel> modelProvider, a_2<VersionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new presenter on every call, reading each provider once per call; injection
     * requires the instance to exist first.
     */
    @Override
    public LiveMainPresenter get() {
        LiveMainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LiveMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LiveMainPresenterFactory create(a_2<VersionModel> modelProvider, a_2<VersionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new LiveMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The returned presenter has null injected fields until the injector runs.
     */
    public static LiveMainPresenter newInstance(VersionModel model, VersionView view) {
        return new LiveMainPresenter(model, view);
    }
}
