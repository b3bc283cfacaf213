/*
 * Sets the gson and application fields of an existing SplashActivityModel; each call replaces the
 * field's current value.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link SplashActivityModel}.
 */
public final class SplashActivityModelMembersInjector {
  public static void injectGson(SplashActivityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashActivityModel instance, Application application) {
    instance.application = application;
  }
}
