/*
 * Supplies SplashActivityPresenter instances. The factory stores six providers and calls none of
 * them until get(). get() constructs the presenter from a RegisterModel and a RegisterView, then
 * uses SplashActivityPresenterMembersInjector to assign the error handler, application, image
 * loader and app manager, in that order.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.RegisterModel;
import com.lorreto.live.studentpro.contract.RegisterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivityPresenterFactory implements Factory<SplashActivityPresenter> {
  private final Provider<RegisterModel> modelProvider;
  private final Provider<RegisterView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Holds the ImageLoader provider, named appManagerProvider; injectAppManager puts its value into
   * the presenter's imageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Holds the AppManager provider; injectIntegrationManager puts its value into the presenter's
   * appManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public SplashActivityPresenterFactory(Provider<RegisterModel> modelProvider,
                                                           Provider<RegisterView> viewProvider,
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
   * Every call yields a distinct presenter, because newInstance always calls new. The constructor
   * finishes before any of the four setters run, so it must not depend on those fields. If a
   * provider throws, no presenter is returned.
   */
  @Override
  public SplashActivityPresenter get() {
    SplashActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SplashActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashActivityPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Passes the six providers straight to the constructor, in the same order, without checking or
   * calling any.
   */
  public static SplashActivityPresenterFactory create(Provider<RegisterModel> modelProvider,
                                                                         Provider<RegisterView> viewProvider,
                                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                                         Provider<Application> applicationProvider,
                                                                         Provider<ImageLoader> appManagerProvider,
                                                                         Provider<AppManager> integrationManagerProvider) {
    return new SplashActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Constructor-only path; unlike get(), it does not inject the error handler, application, image
   * loader or app manager.
   */
  public static SplashActivityPresenter newInstance(RegisterModel model, RegisterView rootView) {
    return new SplashActivityPresenter(model, rootView);
  }
}
