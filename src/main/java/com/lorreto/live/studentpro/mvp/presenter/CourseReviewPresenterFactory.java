package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.CourseModel;
import com.lorreto.live.studentpro.contract.CourseView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程回顾
 */

public final class CourseReviewPresenterFactory implements b_2<CourseReviewPresenter> {
  /**
   * Providers are kept unresolved until get() is called.
   */
  private final a_2<CourseModel> modelProvider;
  private final a_2<CourseView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> appManagerProvider;
  private final a_2<f_2> integrationManagerProvider;

  public CourseReviewPresenterFactory(a_2<CourseModel> modelProvider,
                                                           a_2<CourseView> viewProvider,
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
   * Each call builds a new CourseReviewPresenter and calls all six providers once.
   */
  @Override
  public CourseReviewPresenter get() {
    // The course model and view are constructor inputs. The injected fields are unset until the
    // lines below run.
    CourseReviewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Construction comes first and field injection after it, so the constructor must not read
    // these fields.
    CourseReviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseReviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseReviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CourseReviewPresenterMembersInjector.injectIntegrationManager(instance, integrationManagerProvider.get());
    return instance;
  }

  /**
   * Same order as the constructor's parameters.
   */
  public static CourseReviewPresenterFactory create(a_2<CourseModel> modelProvider,
                                                                         a_2<CourseView> viewProvider,
                                                                         a_2<RxErrorHandler> errorHandlerProvider,
                                                                         a_2<Application> applicationProvider,
                                                                         a_2<c_2> appManagerProvider,
                                                                         a_2<f_2> integrationManagerProvider) {
    return new CourseReviewPresenterFactory(
            modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, integrationManagerProvider);
  }

  /**
   * Returns the presenter without the four injected fields set.
   */
  public static CourseReviewPresenter newInstance(CourseModel model, CourseView rootView) {
    return new CourseReviewPresenter(model, rootView);
  }
}
