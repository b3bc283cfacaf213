/*
 * Builds AgreementPresenter objects for dependency injection. The constructor or create() stores
 * six providers, and each get() call pulls an AccountModel and a SplashView to construct the
 * presenter. It then pulls four more values and hands them to AgreementPresenterMembersInjector to
 * set the presenter's fields. No provider is called until get() runs, so nothing is resolved when
 * the factory itself is made.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AccountModel;
import com.lorreto.live.studentpro.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户协议
 */
public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final Provider<AccountModel> modelProvider;
  private final Provider<SplashView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Named appManagerProvider but typed Provider<ImageLoader>; get() passes its value to
   * injectAppManager, which stores it in mImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Named integrationManagerProvider but supplies the AppManager, which injectIntegrationManager
   * stores in mAppManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public AgreementPresenterFactory(Provider<AccountModel> modelProvider,
                                                       Provider<SplashView> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> appManagerProvider,
                                                       Provider<AppManager> integrationManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.integrationManagerProvider = integrationManagerProvider;
  }

  /**
   * Each call constructs a new presenter through newInstance, so two calls give two distinct
   * objects. The constructor runs before the four field assignments, so it cannot see the values
   * they set. If any provider throws, the half-built presenter is dropped and nothing is returned.
   */
  @Override
  public AgreementPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    AgreementPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AgreementPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  public static AgreementPresenterFactory create(Provider<AccountModel> modelProvider,
                                                                       Provider<SplashView> viewProvider,
                                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<ImageLoader> appManagerProvider,
                                                                       Provider<AppManager> integrationManagerProvider) {
    return new AgreementPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  public static AgreementPresenter newInstance(AccountModel model, SplashView rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
