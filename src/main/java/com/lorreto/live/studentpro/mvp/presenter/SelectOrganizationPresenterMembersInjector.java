package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter uses unprefixed field names, unlike the presenters that use an "m" prefix.
 */
public final class SelectOrganizationPresenterMembersInjector {
    public static void injectErrorHandler(SelectOrganizationPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectOrganizationPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager is stored in appManager, and integrationManager goes to imageLoader below.
     */
    public static void injectAppManager(SelectOrganizationPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectIntegrationManager(SelectOrganizationPresenter instance, f_2 integrationManager) {
        instance.imageLoader = integrationManager;
    }
}
