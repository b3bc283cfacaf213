/*
 * Fills the four injected fields of SelectOrganizationPresenter, whose names here carry no m
 * prefix, by plain assignment; the factory calls these once per presenter, right after it is
 * constructed.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectOrganizationPresenterMembersInjector {
    /**
     * Stores the handler as given, null included; a later call replaces it.
     */
    public static void injectErrorHandler(SelectOrganizationPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectOrganizationPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * appManager (the ImageLoader) is stored in imageLoader, and integrationManager goes to appManager below.
     */
    public static void injectAppManager(SelectOrganizationPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    /**
     * Overwrites any earlier appManager value without checking it.
     */
    public static void injectIntegrationManager(SelectOrganizationPresenter instance, AppManager integrationManager) {
        instance.appManager = integrationManager;
    }
}
