/*
 * Field setters that copy each injected dependency straight into the matching field of a
 * LiveLoginBindingPresenter; the factory calls all four after construction. Each setter stores its
 * argument as given, null included, and overwrites any earlier value.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveLoginBindingPresenterMembersInjector {
    public static void injectErrorHandler(LiveLoginBindingPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(LiveLoginBindingPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(LiveLoginBindingPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(LiveLoginBindingPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
