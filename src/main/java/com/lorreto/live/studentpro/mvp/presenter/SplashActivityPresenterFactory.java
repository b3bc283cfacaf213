package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.RegisterModel;
import com.lorreto.live.studentpro.contract.RegisterView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivityPresenterFactory implements b_2<SplashActivityPresenter> {
  /**
   * Each provider is held unresolved until get() needs it.
   */
  private final a_2<RegisterModel> modelProvider;
  private final a_2<RegisterView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> appManagerProvider;
  private final a_2<f_2> integrationManagerProvider;

  public SplashActivityPresenterFactory(a_2<RegisterModel> modelProvider,
                                                           a_2<RegisterView> viewProvider,
                                                           a_2<RxErrorHandler> errorHandlerProvider,
                                                           a_2<Application> applicationProvider,
                                                           a_2<c_2> appManagerProvider,
                                                           a_2<f_2> integrationManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.integrationManagerProvider = integrationManagerProvider;
  }

  /**
   * Returns a new SplashActivityPresenter per call and queries every provider on each call.
   */
  @Override
  public SplashActivityPresenter get() {
    // The register model and view go to the constructor. The fields below are still unset there.
    SplashActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four injections happen only after construction has finished.
    SplashActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashActivityPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor. Two providers of the same type can be swapped without
   * a compile error.
   */
  public static SplashActivityPresenterFactory create(a_2<RegisterModel> modelProvider,
                                                                         a_2<RegisterView> viewProvider,
                                                                         a_2<RxErrorHandler> errorHandlerProvider,
                                                                         a_2<Application> applicationProvider,
                                                                         a_2<c_2> appManagerProvider,
                                                                         a_2<f_2> integrationManagerProvider) {
    return new SplashActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Creates the presenter with no field injection applied.
   */
  public static SplashActivityPresenter newInstance(RegisterModel model, RegisterView rootView) {
    return new SplashActivityPresenter(model, rootView);
  }
}
