/*
 * Sets the gson and application fields of a CourseReviewListModel after construction; each method
 * overwrites whatever value the field held.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link CourseReviewListModel}.
 */
public final class CourseReviewListModelMembersInjector {
  public static void injectGson(CourseReviewListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CourseReviewListModel instance, Application application) {
    instance.application = application;
  }
}
