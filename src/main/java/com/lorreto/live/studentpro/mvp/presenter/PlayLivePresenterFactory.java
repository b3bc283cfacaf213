/*
 * Hands out PlayLivePresenter objects. get() constructs one from a StatusModel and a StatusView
 * supplied by two of the six stored providers, then passes the other four values to
 * PlayLivePresenterMembersInjector to fill its fields.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.StatusModel;
import com.lorreto.live.studentpro.contract.StatusView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayLivePresenterFactory implements Factory<PlayLivePresenter> {
    private final Provider<StatusModel> modelProvider;
    private final Provider<StatusView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader, not an AppManager as the name might suggest; it ends up in
     * mImageLoader.
     */
    private final Provider<ImageLoader> appManagerProvider;
    /**
     * Supplies the AppManager that ends up in mAppManager.
     */
    private final Provider<AppManager> integrationManagerProvider;

    public PlayLivePresenterFactory(Provider<StatusModel> modelProvider, Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * A new presenter comes back from every call. The constructor sees none of the values injected
     * afterwards, and injection follows a fixed order: error handler, application, image loader,
     * then app manager.
     */
    @Override
    public PlayLivePresenter get() {
        PlayLivePresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        PlayLivePresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PlayLivePresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        PlayLivePresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        PlayLivePresenterMembersInjector.injectIntegrationManager(instance, this.integrationManagerProvider.get());
        return instance;
    }

    /**
     * Just forwards to the constructor; the providers are neither checked nor called until get().
     */
    public static PlayLivePresenterFactory create(Provider<StatusModel> modelProvider, Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        return new PlayLivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * Constructs without any field injection, leaving the four injected fields for the caller to
     * set through PlayLivePresenterMembersInjector.
     */
    public static PlayLivePresenter newInstance(StatusModel model, StatusView rootView) {
        return new PlayLivePresenter(model, rootView);
    }
}
