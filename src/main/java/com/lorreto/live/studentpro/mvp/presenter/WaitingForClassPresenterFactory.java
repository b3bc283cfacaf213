package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveModel;
import com.lorreto.live.studentpro.contract.LiveView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses WaitingForClassPresenterInjector, whose method names differ from the other injectors.
 */
public final class WaitingForClassPresenterFactory implements b_2<WaitingForClassPresenter> {
    private final a_2<LiveModel> modelProvider;
    private final a_2<LiveView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<f_2> integrationManagerProvider;

    public WaitingForClassPresenterFactory(a_2<LiveModel> modelProvider, a_2<LiveView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.integrationManagerProvider = integrationManagerProvider;
    }

    /**
     * A new presenter is created per call, with the model and view passed in at construction.
     */
    @Override
    public WaitingForClassPresenter get() {
        WaitingForClassPresenter waitingForClassPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        WaitingForClassPresenterInjector.injectErrorHandler(waitingForClassPresenter, this.errorHandlerProvider.get());
        WaitingForClassPresenterInjector.injectApplication(waitingForClassPresenter, this.applicationProvider.get());
        // The appManagerProvider value is passed to injectImageLoader.
        WaitingForClassPresenterInjector.injectImageLoader(waitingForClassPresenter, this.appManagerProvider.get());
        // The integrationManagerProvider value is passed to injectAppManager.
        WaitingForClassPresenterInjector.injectAppManager(waitingForClassPresenter, this.integrationManagerProvider.get());
        return waitingForClassPresenter;
    }

    /**
     * Parameter order matches the constructor.
     */
    public static WaitingForClassPresenterFactory create(a_2<LiveModel> modelProvider, a_2<LiveView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> integrationManagerProvider) {
        return new WaitingForClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
    }

    /**
     * The injected fields stay unset unless the injector is applied.
     */
    public static WaitingForClassPresenter newInstance(LiveModel model, LiveView rootView) {
        return new WaitingForClassPresenter(model, rootView);
    }
}
