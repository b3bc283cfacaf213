/*
 * Produces `CommentDetailPresenter` instances from six providers. `create` and the constructor
 * only store the providers. Each `get()` builds a new presenter from the current model and view,
 * then fills in the error handler, `Application`, image loader and app manager. Whether presenters
 * or models are shared is decided by the providers passed in: `DaggerCommentDetailComponent` wraps
 * both this factory and the model provider in `DoubleCheck`, so it keeps one of each.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.module.contract.CommentDetailModelContract;
import com.lorreto.live.studentpro.module.contract.CommentDetailViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CommentDetailPresenter from CommentDetailModelContract and CommentDetailViewContract, then
 * sets the four extra fields via the members injector.
 */
public final class CommentDetailPresenterFactory implements Factory<CommentDetailPresenter> {
    /**
     * Called once per `get()`. Repeated calls return the same model only if this provider caches,
     * as the `DoubleCheck` one passed by `DaggerCommentDetailComponent` does.
     */
    private final Provider<CommentDetailModelContract> modelProvider;

    private final Provider<CommentDetailViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CommentDetailPresenterFactory(Provider<CommentDetailModelContract> modelProvider, Provider<CommentDetailViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CommentDetailPresenter get() {
        // The model and view are the only constructor arguments. The four remaining fields are
        // assigned after the constructor returns, so the constructor cannot use them.
        CommentDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // The four field injections are independent of each other. Their order matters only in
        // that all of them happen before the presenter is returned.
        CommentDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommentDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommentDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CommentDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CommentDetailPresenterFactory create(Provider<CommentDetailModelContract> modelProvider, Provider<CommentDetailViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommentDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor, so the returned presenter's error handler, `Application`, image
     * loader and app manager are not set by this method.
     */
    public static CommentDetailPresenter newInstance(CommentDetailModelContract model, CommentDetailViewContract view) {
        return new CommentDetailPresenter(model, view);
    }
}
