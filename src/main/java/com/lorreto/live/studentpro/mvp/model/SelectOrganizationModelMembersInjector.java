/*
 * Sets the gson and application fields of an existing SelectOrganizationModel by plain assignment,
 * without checks, so a null argument is stored as null.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SelectOrganizationModelMembersInjector {
  public static void injectGson(SelectOrganizationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectOrganizationModel instance, Application application) {
    instance.application = application;
  }
}
