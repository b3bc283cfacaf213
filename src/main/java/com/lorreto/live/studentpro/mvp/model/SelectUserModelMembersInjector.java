/*
 * Writes Gson and Application into a SelectUserModel's package-private fields; the factory calls
 * both right after construction.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link SelectUserModel}.
 */
public final class SelectUserModelMembersInjector {
  public static void injectGson(SelectUserModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectUserModel instance, Application application) {
    instance.application = application;
  }
}
