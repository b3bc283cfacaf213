/*
 * Direct field setters that finish a LiveMyMainPresenter after its constructor runs. Each assigns
 * its argument as given, null included, overwriting any previous value; the factory calls all four
 * in sequence.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMyMainPresenterMembersInjector {
    public static void injectErrorHandler(LiveMyMainPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(LiveMyMainPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(LiveMyMainPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(LiveMyMainPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
