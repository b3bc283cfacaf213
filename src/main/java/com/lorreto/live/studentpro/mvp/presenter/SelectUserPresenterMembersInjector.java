/*
 * Sets the four injected fields of SelectUserPresenter, named without an m prefix, by direct
 * assignment; this compiles only because the fields are visible in this package.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectUserPresenterMembersInjector {
    /**
     * Stores the handler unchecked, so a null stays null and a second call overwrites the first.
     */
    public static void injectErrorHandler(SelectUserPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectUserPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager (the ImageLoader) goes to imageLoader, and integrationManager goes to appManager.
     */
    public static void injectAppManager(SelectUserPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    /**
     * Plain overwrite of appManager, with the same lack of checks.
     */
    public static void injectIntegrationManager(SelectUserPresenter instance, AppManager integrationManager) {
        instance.appManager = integrationManager;
    }
}
