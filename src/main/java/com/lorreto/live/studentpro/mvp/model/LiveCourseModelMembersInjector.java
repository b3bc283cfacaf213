/*
 * Writes Gson and Application values into a LiveCourseModel's fields after construction,
 * overwriting them without any null check.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class LiveCourseModelMembersInjector {
  public static void injectGson(LiveCourseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveCourseModel instance, Application application) {
    instance.application = application;
  }
}
