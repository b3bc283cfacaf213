package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

/**
 * Field injector for SelectOrganizationActivity; it only assigns the given instance, with no null
 * check.
 */
public final class SelectOrganizationActivityInjector {
  public static void injectGson(SelectOrganizationActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
