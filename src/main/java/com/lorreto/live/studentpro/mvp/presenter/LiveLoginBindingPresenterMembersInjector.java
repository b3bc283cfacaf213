package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency straight into the presenter's package-private field, which is why this
 * class lives in the same package.
 */
public final class LiveLoginBindingPresenterMembersInjector {
    /**
     * Overwrites any previous value, and a null argument is stored as null.
     */
    public static void injectErrorHandler(LiveLoginBindingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LiveLoginBindingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LiveLoginBindingPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LiveLoginBindingPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
