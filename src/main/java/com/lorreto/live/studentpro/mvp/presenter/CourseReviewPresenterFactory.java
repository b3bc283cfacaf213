/*
 * Creates CourseReviewPresenter objects on request from the injection graph. Six providers are
 * stored at construction. get() combines a CourseModel and a CourseView into a new presenter, then
 * has CourseReviewPresenterMembersInjector fill in the error handler, application, image loader
 * and app manager fields.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.CourseModel;
import com.lorreto.live.studentpro.contract.CourseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程回顾
 */

public final class CourseReviewPresenterFactory implements Factory<CourseReviewPresenter> {
  private final Provider<CourseModel> modelProvider;
  private final Provider<CourseView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * The field name says app manager, but the type is Provider<ImageLoader>; get() routes its value
   * into mImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Provides the AppManager that get() routes into mAppManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public CourseReviewPresenterFactory(Provider<CourseModel> modelProvider,
                                                           Provider<CourseView> viewProvider,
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
   * Builds a fresh presenter on every call via newInstance; the model is fetched before the view
   * because Java evaluates arguments left to right. If a provider throws midway, the partly
   * injected presenter is never returned.
   */
  @Override
  public CourseReviewPresenter get() {
    CourseReviewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CourseReviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseReviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseReviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CourseReviewPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that just calls the constructor; no provider is invoked here, so nothing is
   * resolved until get() runs.
   */
  public static CourseReviewPresenterFactory create(Provider<CourseModel> modelProvider,
                                                                         Provider<CourseView> viewProvider,
                                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                                         Provider<Application> applicationProvider,
                                                                         Provider<ImageLoader> appManagerProvider,
                                                                         Provider<AppManager> integrationManagerProvider) {
    return new CourseReviewPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Builds the presenter from model and view only and skips the four field injections that get()
   * performs, so a direct caller must run CourseReviewPresenterMembersInjector itself to fill
   * them.
   */
  public static CourseReviewPresenter newInstance(CourseModel model, CourseView rootView) {
    return new CourseReviewPresenter(model, rootView);
  }
}
