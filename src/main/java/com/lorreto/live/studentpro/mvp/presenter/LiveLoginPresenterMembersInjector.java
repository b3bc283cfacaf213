/*
 * Direct field setters used by the factory to finish a LiveLoginPresenter after construction. Each
 * one assigns its argument unchanged, null included, replacing any earlier value, and the factory
 * calls all four in a fixed order.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveLoginPresenterMembersInjector {
    public static void injectErrorHandler(LiveLoginPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(LiveLoginPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(LiveLoginPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(LiveLoginPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
