/*
 * Static helpers that assign four framework objects (error handler, application, image loader and
 * app manager) straight onto a CommentDetailPresenter's fields, with no null check. They write the
 * fields directly, so those fields cannot be private.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterMembersInjector {
    public static void injectErrorHandler(CommentDetailPresenter instance, RxErrorHandler errorHandler) {
        // Calling it again replaces the earlier handler; nothing is merged or checked.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CommentDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CommentDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CommentDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
