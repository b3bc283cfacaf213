package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LoginModel;
import com.lorreto.live.studentpro.contract.LoginView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择用户
 */

public final class SelectUserPresenterFactory implements b_2<SelectUserPresenter> {
  /**
   * The providers are held as given and queried only inside get().
   */
  private final a_2<LoginModel> modelProvider;
  private final a_2<LoginView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> appManagerProvider;
  private final a_2<f_2> integrationManagerProvider;

  public SelectUserPresenterFactory(a_2<LoginModel> modelProvider,
                                                       a_2<LoginView> viewProvider,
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
   * Each call yields a new SelectUserPresenter, and the providers are called in field order.
   */
  @Override
  public SelectUserPresenter get() {
    // The login model and view are the only constructor inputs. The rest are set by field writes
    // afterwards.
    SelectUserPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Anything the presenter does in its constructor cannot rely on these injected fields yet.
    SelectUserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectUserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectUserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectUserPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor one to one.
   */
  public static SelectUserPresenterFactory create(a_2<LoginModel> modelProvider,
                                                                       a_2<LoginView> viewProvider,
                                                                       a_2<RxErrorHandler> errorHandlerProvider,
                                                                       a_2<Application> applicationProvider,
                                                                       a_2<c_2> appManagerProvider,
                                                                       a_2<f_2> integrationManagerProvider) {
    return new SelectUserPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set.
   */
  public static SelectUserPresenter newInstance(LoginModel model, LoginView rootView) {
    return new SelectUserPresenter(model, rootView);
  }
}
