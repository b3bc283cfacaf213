package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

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
    public static void injectAppManager(SplashActivityPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectIntegrationManager(SplashActivityPresenter instance, f_2 integrationManager) {
        instance.imageLoader = integrationManager;
    }
}
