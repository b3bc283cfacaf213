package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.e_2;

/**
 * Field injector for SelectOrganizationActivity; it only assigns the given instance, with no null
 * check.
 */
public final class SelectOrganizationActivityInjector {
  public static void injectGson(SelectOrganizationActivity targetActivity, e_2 gson) {
    targetActivity.gson = gson;
  }

}
