/*
 * Makes SelectUserPresenter objects for injection. At construction it only keeps six providers.
 * get() asks for a LoginModel and a LoginView and constructs the presenter with them. It then
 * calls SelectUserPresenterMembersInjector four times to set the error handler, application, image
 * loader and app manager fields.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LoginModel;
import com.lorreto.live.studentpro.contract.LoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择用户
 */

public final class SelectUserPresenterFactory implements Factory<SelectUserPresenter> {
  private final Provider<LoginModel> modelProvider;
  private final Provider<LoginView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Its type is Provider<ImageLoader>, though the name reads appManagerProvider; get() sends its
   * value through injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Its type is Provider<AppManager>; get() sends its value through injectIntegrationManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public SelectUserPresenterFactory(Provider<LoginModel> modelProvider,
                                                       Provider<LoginView> viewProvider,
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
   * No instance is reused: each call constructs through newInstance. The model is requested before
   * the view, since Java evaluates arguments from left to right, and the four setters follow the
   * constructor, so it cannot see their values.
   */
  @Override
  public SelectUserPresenter get() {
    SelectUserPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SelectUserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectUserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectUserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectUserPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor; a null provider is accepted here and only fails as a
   * NullPointerException inside get().
   */
  public static SelectUserPresenterFactory create(Provider<LoginModel> modelProvider,
                                                                       Provider<LoginView> viewProvider,
                                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<ImageLoader> appManagerProvider,
                                                                       Provider<AppManager> integrationManagerProvider) {
    return new SelectUserPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Constructs from model and view only; this path leaves the injected fields to
   * SelectUserPresenterMembersInjector, called on the result.
   */
  public static SelectUserPresenter newInstance(LoginModel model, LoginView rootView) {
    return new SelectUserPresenter(model, rootView);
  }
}
