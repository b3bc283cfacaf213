package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AccountModel;
import com.lorreto.live.studentpro.contract.SplashView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户协议
 */
public final class AgreementPresenterFactory implements b_2<AgreementPresenter> {
  /**
   * Each provider is kept unresolved until get() is called.
   */
  private final a_2<AccountModel> modelProvider;
  private final a_2<SplashView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> appManagerProvider;
  private final a_2<f_2> integrationManagerProvider;

  public AgreementPresenterFactory(a_2<AccountModel> modelProvider,
                                                       a_2<SplashView> viewProvider,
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
   * Creates a fresh AgreementPresenter on every call and calls each provider once per call.
   */
  @Override
  public AgreementPresenter get() {
    // The account model and splash view are passed to the constructor. Everything else is injected
    // after construction.
    AgreementPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four fields are unset inside the constructor and are filled in only from here on.
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AgreementPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor. Mixing up the two providers of the same type would not
   * be caught by the compiler.
   */
  public static AgreementPresenterFactory create(a_2<AccountModel> modelProvider,
                                                                       a_2<SplashView> viewProvider,
                                                                       a_2<RxErrorHandler> errorHandlerProvider,
                                                                       a_2<Application> applicationProvider,
                                                                       a_2<c_2> appManagerProvider,
                                                                       a_2<f_2> integrationManagerProvider) {
    return new AgreementPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so the caller must inject the remaining fields.
   */
  public static AgreementPresenter newInstance(AccountModel model, SplashView rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
