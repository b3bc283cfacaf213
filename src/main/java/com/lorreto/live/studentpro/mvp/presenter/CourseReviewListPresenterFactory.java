package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ReviewModel;
import com.lorreto.live.studentpro.contract.ReviewView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程回顾列表
 */

public final class CourseReviewListPresenterFactory implements b_2<CourseReviewListPresenter> {
  /**
   * The six providers are stored and resolved only when a presenter is requested.
   */
  private final a_2<ReviewModel> modelProvider;
  private final a_2<ReviewView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> appManagerProvider;
  private final a_2<f_2> integrationManagerProvider;

  public CourseReviewListPresenterFactory(a_2<ReviewModel> modelProvider,
                                                               a_2<ReviewView> viewProvider,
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
   * Every call constructs a new CourseReviewListPresenter. Nothing is shared between calls by this
   * factory.
   */
  @Override
  public CourseReviewListPresenter get() {
    // The review model and view are set in the constructor. The injected fields are still unset at
    // that time.
    CourseReviewListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in a fixed order: error handler, application, then the
    // two managers.
    CourseReviewListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseReviewListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseReviewListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CourseReviewListPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static CourseReviewListPresenterFactory create(a_2<ReviewModel> modelProvider,
                                                                               a_2<ReviewView> viewProvider,
                                                                               a_2<RxErrorHandler> errorHandlerProvider,
                                                                               a_2<Application> applicationProvider,
                                                                               a_2<c_2> appManagerProvider,
                                                                               a_2<f_2> integrationManagerProvider) {
    return new CourseReviewListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Does not inject fields, so callers must run the injector to fill them.
   */
  public static CourseReviewListPresenter newInstance(ReviewModel model, ReviewView rootView) {
    return new CourseReviewListPresenter(model, rootView);
  }
}
