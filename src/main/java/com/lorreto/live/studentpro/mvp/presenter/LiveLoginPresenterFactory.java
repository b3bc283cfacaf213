/*
 * Builds LiveLoginPresenter objects for dependency injection. Each get() resolves an AuthModel and
 * an AuthView for the constructor, then resolves the error handler, application, image loader and
 * app manager and writes them onto the presenter through LiveLoginPresenterMembersInjector. create
 * only stores the six providers, so nothing is resolved before get().
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AuthModel;
import com.lorreto.live.studentpro.contract.AuthView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveLoginPresenterFactory implements Factory<LiveLoginPresenter> {
    /**
     * Stored unresolved. Each get() calls every provider once, so every presenter is wired from
     * fresh provider calls.
     */
    private final Provider<AuthModel> modelProvider;

    private final Provider<AuthView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveLoginPresenterFactory(Provider<AuthModel> modelProvider, Provider<AuthView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveLoginPresenter get() {
        // The model and view must exist before construction; field injection can only follow once
        // the instance exists.
        LiveLoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        LiveLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LiveLoginPresenterFactory create(Provider<AuthModel> modelProvider, Provider<AuthView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LiveLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields are left unset here.
     */
    public static LiveLoginPresenter newInstance(AuthModel model, AuthView view) {
        return new LiveLoginPresenter(model, view);
    }
}
