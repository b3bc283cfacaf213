/*
 * Finishes a LiveMainPresenter after construction by writing each injected dependency directly
 * into its field. Every setter stores its argument unchanged, null included, and the factory calls
 * all four before handing the presenter out.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMainPresenterMembersInjector {
    public static void injectErrorHandler(LiveMainPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(LiveMainPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(LiveMainPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(LiveMainPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
