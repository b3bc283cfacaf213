package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.e_2;

/**
 * Field injector for LiveLoginActivity; it only assigns the given instance, with no null check.
 */
public final class LiveLoginActivityInjector {
  public static void injectGson(LiveLoginActivity targetActivity, e_2 gson) {
    targetActivity.gson = gson;
  }

}
