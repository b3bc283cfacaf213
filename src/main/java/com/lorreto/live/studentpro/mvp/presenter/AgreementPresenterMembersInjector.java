/*
 * Sets the four injected fields of an AgreementPresenter by direct assignment; the factory calls
 * these after construction, in the order error handler, application, image loader, app manager.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector {
    public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AgreementPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The ImageLoader parameter is named appManager but lands in mImageLoader; a null is stored as
     * is, and a second call overwrites the first.
     */
    public static void injectAppManager(AgreementPresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectIntegrationManager(AgreementPresenter instance, AppManager integrationManager) {
        instance.mAppManager = integrationManager;
    }
}
