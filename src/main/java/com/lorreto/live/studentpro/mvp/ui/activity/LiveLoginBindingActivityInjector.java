package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.e_2;

/**
 * Field injector for LiveLoginBindingActivity; it only assigns the given instance, with no null
 * check.
 */
public final class LiveLoginBindingActivityInjector {
  public static void injectGson(LiveLoginBindingActivity targetActivity, e_2 gson) {
    targetActivity.gson = gson;
  }

}
