/*
 * Direct field setters for SplashActivityPresenter, called by SplashActivityPresenterFactory.get()
 * right after construction, one per injected dependency.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivityPresenterMembersInjector {
    /**
     * Assigns the handler as passed; no null check is made and a repeated call replaces the stored
     * value.
     */
    public static void injectErrorHandler(SplashActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SplashActivityPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager (the ImageLoader) goes to imageLoader, and integrationManager goes to appManager below.
     */
    public static void injectAppManager(SplashActivityPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    /**
     * Same rule here: the AppManager is written without checks, overwriting any earlier value.
     */
    public static void injectIntegrationManager(SplashActivityPresenter instance, AppManager integrationManager) {
        instance.appManager = integrationManager;
    }
}
