/*
 * Writes each injected dependency straight into a field of PersonalDetailsPresenter, which works
 * only because those fields are reachable from this package.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalDetailsPresenterMembersInjector {
    public static void injectErrorHandler(PersonalDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PersonalDetailsPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Receives the ImageLoader as appManager and stores it in mImageLoader; there is no null
     * check, and calling it again overwrites the earlier loader.
     */
    public static void injectAppManager(PersonalDetailsPresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectIntegrationManager(PersonalDetailsPresenter instance, AppManager integrationManager) {
        instance.mAppManager = integrationManager;
    }
}
