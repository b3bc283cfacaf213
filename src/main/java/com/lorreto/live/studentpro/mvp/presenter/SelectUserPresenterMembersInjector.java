package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses the unprefixed field names declared on SelectUserPresenter.
 */
public final class SelectUserPresenterMembersInjector {
    public static void injectErrorHandler(SelectUserPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectUserPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager goes to appManager, and integrationManager goes to imageLoader.
     */
    public static void injectAppManager(SelectUserPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectIntegrationManager(SelectUserPresenter instance, f_2 integrationManager) {
        instance.imageLoader = integrationManager;
    }
}
