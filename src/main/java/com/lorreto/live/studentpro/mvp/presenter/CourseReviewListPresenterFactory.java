/*
 * Supplies CourseReviewListPresenter instances to the injection graph. The constructor or create()
 * keeps six providers without calling them. get() then asks the ReviewModel and ReviewView
 * providers for constructor arguments and passes the other four values to
 * CourseReviewListPresenterMembersInjector, one field at a time, before returning the presenter.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ReviewModel;
import com.lorreto.live.studentpro.contract.ReviewView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程回顾列表
 */

public final class CourseReviewListPresenterFactory implements Factory<CourseReviewListPresenter> {
  private final Provider<ReviewModel> modelProvider;
  private final Provider<ReviewView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Despite its name this provider yields the ImageLoader, which ends up in the presenter's
   * mImageLoader field through injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;
  /**
   * Yields the AppManager, stored in mAppManager through injectIntegrationManager.
   */
  private final Provider<AppManager> integrationManagerProvider;

  public CourseReviewListPresenterFactory(Provider<ReviewModel> modelProvider,
                                                               Provider<ReviewView> viewProvider,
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
   * No caching happens here: every call runs the presenter constructor again and asks all six
   * providers anew, and what those providers hand back is up to their own scoping.
   */
  @Override
  public CourseReviewListPresenter get() {
    CourseReviewListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection comes only after the constructor returns, so the presenter's constructor
    // cannot rely on these four fields; the order is error handler, application, image loader, app
    // manager.
    CourseReviewListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseReviewListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseReviewListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CourseReviewListPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor; none are checked, so a null provider surfaces
   * as a NullPointerException when get() first calls it.
   */
  public static CourseReviewListPresenterFactory create(Provider<ReviewModel> modelProvider,
                                                                               Provider<ReviewView> viewProvider,
                                                                               Provider<RxErrorHandler> errorHandlerProvider,
                                                                               Provider<Application> applicationProvider,
                                                                               Provider<ImageLoader> appManagerProvider,
                                                                               Provider<AppManager> integrationManagerProvider) {
    return new CourseReviewListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  public static CourseReviewListPresenter newInstance(ReviewModel model, ReviewView rootView) {
    return new CourseReviewListPresenter(model, rootView);
  }
}
