/*
 * Builds LiveMainPresenter objects for dependency injection. get() resolves a VersionModel and a
 * VersionView, passes them to the constructor, then resolves four shared dependencies and writes
 * them onto the presenter through LiveMainPresenterMembersInjector. create only stores the
 * providers, so every dependency is resolved lazily, once per get() call.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.VersionModel;
import com.lorreto.live.studentpro.contract.VersionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMainPresenterFactory implements Factory<LiveMainPresenter> {
    /**
     * Each provider is called once per get(). Its result is never cached here, so two presenters
     * may receive different objects.
     */
    private final Provider<VersionModel> modelProvider;

    private final Provider<VersionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveMainPresenterFactory(Provider<VersionModel> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveMainPresenter get() {
        // Constructor injection runs before field injection because the setters write into this
        // instance.
        LiveMainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // The four fields are written in a fixed order, and the presenter is returned only when
        // all are set.
        LiveMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LiveMainPresenterFactory create(Provider<VersionModel> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LiveMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses field injection entirely; the caller must set the four fields itself if it needs
     * them.
     */
    public static LiveMainPresenter newInstance(VersionModel model, VersionView view) {
        return new LiveMainPresenter(model, view);
    }
}
