package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.OrganizationModel;
import com.lorreto.live.studentpro.contract.OrganizationView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择机构
 */

public final class SelectOrganizationPresenterFactory implements b_2<SelectOrganizationPresenter> {
    /**
     * Providers are stored as given and resolved lazily on each get().
     */
    private final a_2<OrganizationModel> modelProvider;
    private final a_2<OrganizationView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<f_2> integrationManagerProvider;

    public SelectOrganizationPresenterFactory(a_2<OrganizationModel> modelProvider, a_2<OrganizationView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * A new presenter is made per call. The constructor runs before any field injection.
     */
    @Override
    public SelectOrganizationPresenter get() {
        // Only the model and view are set during construction. The error handler, application and
        // managers arrive afterwards.
        SelectOrganizationPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        // Injection order matches the injector methods, and each one is a plain field write.
        SelectOrganizationPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        SelectOrganizationPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        SelectOrganizationPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        SelectOrganizationPresenterMembersInjector.injectIntegrationManager(instance, this.integrationManagerProvider.get());
        return instance;
    }

    /**
     * Mirrors the constructor's parameter order exactly.
     */
    public static SelectOrganizationPresenterFactory create(a_2<OrganizationModel> modelProvider, a_2<OrganizationView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        return new SelectOrganizationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * Returns a presenter whose injected fields are still unset.
     */
    public static SelectOrganizationPresenter newInstance(OrganizationModel model, OrganizationView rootView) {
        return new SelectOrganizationPresenter(model, rootView);
    }
}
