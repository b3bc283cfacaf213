package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Targets the unprefixed fields of SplashActivityPresenter.
 */
public final class SplashActivityPresenterMembersInjector {
    public static void injectErrorHandler(SplashActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SplashActivityPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager goes to appManager, and integrationManager goes to imageLoader below.
     */
    public static void injectAppManager(SplashActivityPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectIntegrationManager(SplashActivityPresenter instance, AppManager integrationManager) {
        instance.imageLoader = integrationManager;
    }
}
