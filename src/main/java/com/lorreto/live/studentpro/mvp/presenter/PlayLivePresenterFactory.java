package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.StatusModel;
import com.lorreto.live.studentpro.contract.StatusView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PlayLivePresenter from the status model and view, plus four field dependencies.
 */
public final class PlayLivePresenterFactory implements b_2<PlayLivePresenter> {
    private final a_2<StatusModel> modelProvider;
    private final a_2<StatusView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<f_2> integrationManagerProvider;

    public PlayLivePresenterFactory(a_2<StatusModel> modelProvider, a_2<StatusView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * Each call returns a new presenter and calls every provider once, with the model first and
     * the view second.
     */
    @Override
    public PlayLivePresenter get() {
        // The constructor receives only the model and view. Fields injected below are still unset
        // while it runs.
        PlayLivePresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        PlayLivePresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PlayLivePresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        PlayLivePresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        PlayLivePresenterMembersInjector.injectIntegrationManager(instance, this.integrationManagerProvider.get());
        return instance;
    }

    /**
     * Same parameter order as the constructor. Providers of the same type must not be swapped.
     */
    public static PlayLivePresenterFactory create(a_2<StatusModel> modelProvider, a_2<StatusView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        return new PlayLivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * Gives no field injection. The four injected fields stay unset unless the injector is
     * applied.
     */
    public static PlayLivePresenter newInstance(StatusModel model, StatusView rootView) {
        return new PlayLivePresenter(model, rootView);
    }
}
