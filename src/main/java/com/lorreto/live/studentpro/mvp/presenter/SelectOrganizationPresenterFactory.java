/*
 * Creates SelectOrganizationPresenter instances. The six providers are saved at construction. Each
 * get() call builds the presenter from an OrganizationModel and an OrganizationView, then has
 * SelectOrganizationPresenterMembersInjector set its error handler, application, image loader and
 * app manager.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.OrganizationModel;
import com.lorreto.live.studentpro.contract.OrganizationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择机构
 */

public final class SelectOrganizationPresenterFactory implements Factory<SelectOrganizationPresenter> {
    private final Provider<OrganizationModel> modelProvider;
    private final Provider<OrganizationView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Provider<ImageLoader> under the name appManagerProvider; its value is what injectAppManager
     * stores as the presenter's imageLoader.
     */
    private final Provider<ImageLoader> appManagerProvider;
    /**
     * Provider<AppManager>; injectIntegrationManager stores its value as the presenter's
     * appManager.
     */
    private final Provider<AppManager> integrationManagerProvider;

    public SelectOrganizationPresenterFactory(Provider<OrganizationModel> modelProvider, Provider<OrganizationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * Every call makes a new presenter and asks all six providers again. Because the fields are
     * set only after the constructor returns, the constructor cannot use them. A provider that
     * throws leaves the partly built presenter unreturned.
     */
    @Override
    public SelectOrganizationPresenter get() {
        SelectOrganizationPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        SelectOrganizationPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SelectOrganizationPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SelectOrganizationPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        SelectOrganizationPresenterMembersInjector.injectIntegrationManager(instance, this.integrationManagerProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor unchanged; no provider is checked for null or called here.
     */
    public static SelectOrganizationPresenterFactory create(Provider<OrganizationModel> modelProvider, Provider<OrganizationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> integrationManagerProvider) {
        return new SelectOrganizationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * Builds the presenter without the four field injections that get() adds afterwards.
     */
    public static SelectOrganizationPresenter newInstance(OrganizationModel model, OrganizationView rootView) {
        return new SelectOrganizationPresenter(model, rootView);
    }
}
