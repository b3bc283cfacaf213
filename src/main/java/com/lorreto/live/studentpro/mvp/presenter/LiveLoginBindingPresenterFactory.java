/*
 * Builds LiveLoginBindingPresenter objects for dependency injection. Six providers are kept at
 * construction. Each get() call resolves an UploadModel and a LoginResultView for the constructor,
 * then resolves four more dependencies and writes them onto the new presenter through
 * LiveLoginBindingPresenterMembersInjector. The static create method only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LoginResultView;
import com.lorreto.live.studentpro.contract.UploadModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveLoginBindingPresenterFactory implements Factory<LiveLoginBindingPresenter> {
    /**
     * The providers are only stored here. Each get() calls every one of them exactly once, so each
     * presenter receives whatever the providers hand out at that moment.
     */
    private final Provider<UploadModel> modelProvider;

    private final Provider<LoginResultView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveLoginBindingPresenterFactory(Provider<UploadModel> modelProvider, Provider<LoginResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveLoginBindingPresenter get() {
        // Constructor injection comes first because the field setters need an existing instance.
        LiveLoginBindingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Fields are set in a fixed order: error handler, application, image loader, then app
        // manager. The presenter is returned only after all four are written.
        LiveLoginBindingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveLoginBindingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LiveLoginBindingPresenterFactory create(Provider<UploadModel> modelProvider, Provider<LoginResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LiveLoginBindingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter with only the model and view. The four injected fields stay unset unless
     * the caller writes them through the members injector.
     */
    public static LiveLoginBindingPresenter newInstance(UploadModel model, LoginResultView view) {
        return new LiveLoginBindingPresenter(model, view);
    }
}
