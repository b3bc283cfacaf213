/*
 * Produces PersonalDetailsPresenter instances for injection by pairing an ImageModel with an
 * ImageView2 in the constructor, then setting four more fields through
 * PersonalDetailsPresenterMembersInjector. The six providers are only stored when the factory is
 * made and are queried each time get() runs.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ImageModel;
import com.lorreto.live.studentpro.contract.ImageView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人资料页面
 */

public final class PersonalDetailsPresenterFactory implements Factory<PersonalDetailsPresenter> {
  private final Provider<ImageModel> modelProvider;
  private final Provider<ImageView2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Typed Provider<ImageLoader> despite the name; its value reaches mImageLoader through
   * injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Typed Provider<AppManager>; its value reaches mAppManager through injectIntegrationManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public PersonalDetailsPresenterFactory(Provider<ImageModel> modelProvider,
                                                           Provider<ImageView2> viewProvider,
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
   * Construction comes first and the four field assignments follow, so the presenter constructor
   * runs without the values these steps set. Each call yields a distinct presenter object, as
   * newInstance always uses new.
   */
  @Override
  public PersonalDetailsPresenter get() {
    PersonalDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PersonalDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonalDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PersonalDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PersonalDetailsPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper around the constructor; it accepts null providers without complaint, and
   * the failure only shows once get() dereferences them.
   */
  public static PersonalDetailsPresenterFactory create(Provider<ImageModel> modelProvider,
                                                                         Provider<ImageView2> viewProvider,
                                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                                         Provider<Application> applicationProvider,
                                                                         Provider<ImageLoader> appManagerProvider,
                                                                         Provider<AppManager> integrationManagerProvider) {
    return new PersonalDetailsPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Runs the constructor only. get() is the path that also injects the error handler, application,
   * image loader and app manager, so callers of this method alone get none of them set by it.
   */
  public static PersonalDetailsPresenter newInstance(ImageModel model, ImageView2 rootView) {
    return new PersonalDetailsPresenter(model, rootView);
  }
}
