package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's package-private fields directly, which requires the same package.
 */
public final class LiveMainPresenterMembersInjector {
    /**
     * Overwrites whatever value was there before; null is stored as given.
     */
    public static void injectErrorHandler(LiveMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LiveMainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LiveMainPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LiveMainPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
