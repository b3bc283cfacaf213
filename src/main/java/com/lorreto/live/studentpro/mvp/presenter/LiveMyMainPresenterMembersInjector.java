package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns package-private fields on the presenter directly, so it must share the presenter's
 * package.
 */
public final class LiveMyMainPresenterMembersInjector {
    /**
     * Replaces any previous handler; a null argument is stored as null.
     */
    public static void injectErrorHandler(LiveMyMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LiveMyMainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LiveMyMainPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LiveMyMainPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
