/*
 * Assigns Gson and Application to a WaitingForClassModel's package-private fields; the factory
 * calls both right after building the model.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link WaitingForClassModel}.
 */
public final class WaitingForClassModelMembersInjector {
  public static void injectGson(WaitingForClassModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WaitingForClassModel instance, Application application) {
    instance.application = application;
  }
}
