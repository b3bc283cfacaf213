/*
 * Assigns Gson and Application values directly to an already built FinishedClassModel, without
 * checks, so a null argument stores null.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class FinishedClassModelMembersInjector {
  public static void injectGson(FinishedClassModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FinishedClassModel instance, Application application) {
    instance.application = application;
  }
}
