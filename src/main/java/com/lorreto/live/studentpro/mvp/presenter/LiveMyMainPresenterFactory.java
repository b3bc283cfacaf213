/*
 * Builds LiveMyMainPresenter objects for dependency injection. get() resolves a TokenModel and a
 * TokenView for the constructor, then the error handler, application, image loader and app
 * manager, which LiveMyMainPresenterMembersInjector writes onto the new presenter. create merely
 * stores the six providers, so resolution happens only inside get().
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenModel;
import com.lorreto.live.studentpro.contract.TokenView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMyMainPresenterFactory implements Factory<LiveMyMainPresenter> {
    /**
     * Nothing is resolved at construction. Each get() calls every provider once, in constructor
     * order first, then field order.
     */
    private final Provider<TokenModel> modelProvider;

    private final Provider<TokenView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveMyMainPresenterFactory(Provider<TokenModel> modelProvider, Provider<TokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveMyMainPresenter get() {
        // The presenter must be constructed before its fields can be written.
        LiveMyMainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Field setters run in a fixed order, and the instance is returned only after all four
        // complete.
        LiveMyMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveMyMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LiveMyMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveMyMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LiveMyMainPresenterFactory create(Provider<TokenModel> modelProvider, Provider<TokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LiveMyMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Produces a presenter with only the model and view; its injected fields stay unset.
     */
    public static LiveMyMainPresenter newInstance(TokenModel model, TokenView view) {
        return new LiveMyMainPresenter(model, view);
    }
}
