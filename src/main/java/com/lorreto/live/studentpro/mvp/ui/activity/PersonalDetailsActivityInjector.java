/*
 * Stores the supplied Gson instance in the gson field of a PersonalDetailsActivity.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

public final class PersonalDetailsActivityInjector {
  public static void injectGson(PersonalDetailsActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
