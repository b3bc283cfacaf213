/*
 * Four static setters, one per injected field of PlayLivePresenter, each doing a single direct
 * assignment with no checks.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayLivePresenterMembersInjector {
    public static void injectErrorHandler(PlayLivePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PlayLivePresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The ImageLoader parameter carries the name appManager yet is stored in mImageLoader, while
     * the AppManager arrives via injectIntegrationManager. A null is stored as given.
     */
    public static void injectAppManager(PlayLivePresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectIntegrationManager(PlayLivePresenter instance, AppManager integrationManager) {
        instance.mAppManager = integrationManager;
    }
}
