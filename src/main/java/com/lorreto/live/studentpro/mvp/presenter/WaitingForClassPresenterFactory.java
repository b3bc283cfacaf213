/*
 * Builds WaitingForClassPresenter objects for the injection graph. Six providers are stored up
 * front. get() constructs the presenter from a LiveModel and a LiveView before passing the
 * remaining four values to WaitingForClassPresenterInjector.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveModel;
import com.lorreto.live.studentpro.contract.LiveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitingForClassPresenterFactory implements Factory<WaitingForClassPresenter> {
    private final Provider<LiveModel> modelProvider;
    private final Provider<LiveView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Although named appManagerProvider, it provides the ImageLoader, which get() hands to
     * injectImageLoader.
     */
    private final Provider<ImageLoader> appManagerProvider;
    /**
     * Provides the AppManager, which get() hands to injectAppManager.
     */
    private final Provider<AppManager> integrationManagerProvider;

    public WaitingForClassPresenterFactory(Provider<LiveModel> modelProvider, Provider<LiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * Constructs a new presenter per call and asks all six providers each time; the model comes
     * before the view under Java's left-to-right argument evaluation.
     */
    @Override
    public WaitingForClassPresenter get() {
        WaitingForClassPresenter waitingForClassPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        // These setters run only after the constructor returns, so the constructor cannot see
        // their values; the order is error handler, application, image loader, app manager.
        WaitingForClassPresenterInjector.injectErrorHandler(waitingForClassPresenter, this.errorHandlerProvider.get());
        WaitingForClassPresenterInjector.injectApplication(waitingForClassPresenter, this.applicationProvider.get());
        WaitingForClassPresenterInjector.injectImageLoader(waitingForClassPresenter, this.appManagerProvider.get());
        WaitingForClassPresenterInjector.injectAppManager(waitingForClassPresenter, this.integrationManagerProvider.get());
        return waitingForClassPresenter;
    }

    /**
     * Forwards to the constructor; the providers are not checked or called until get().
     */
    public static WaitingForClassPresenterFactory create(Provider<LiveModel> modelProvider, Provider<LiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        return new WaitingForClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * Skips the four injector calls that get() makes, so a caller using it directly must set those
     * dependencies itself.
     */
    public static WaitingForClassPresenter newInstance(LiveModel model, LiveView rootView) {
        return new WaitingForClassPresenter(model, rootView);
    }
}
