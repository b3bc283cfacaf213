package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.e_2;

/**
 * Field injector for PersonalDetailsActivity; it only assigns the given instance, with no null
 * check.
 */
public final class PersonalDetailsActivityInjector {
  public static void injectGson(PersonalDetailsActivity targetActivity, e_2 gson) {
    targetActivity.gson = gson;
  }

}
