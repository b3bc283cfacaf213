/*
 * Assigns the Gson and Application values to a CourseReviewModel's package-private fields, which
 * is why this class shares its package.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link CourseReviewModel}.
 */
public final class CourseReviewModelMembersInjector {
  public static void injectGson(CourseReviewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CourseReviewModel instance, Application application) {
    instance.application = application;
  }
}
