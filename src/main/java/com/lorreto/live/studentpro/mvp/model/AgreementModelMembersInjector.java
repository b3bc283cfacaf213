/*
 * Writes the Gson and Application values into an existing AgreementModel's package-private fields;
 * the factory calls both right after constructing the model.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected fields of {@link AgreementModel}.
 */
public final class AgreementModelMembersInjector {
  public static void injectGson(AgreementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AgreementModel instance, Application application) {
    instance.application = application;
  }
}
