package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

/**
 * Field injector for SelectUserActivity; it only assigns the given instance, with no null check.
 */
public final class SelectUserActivityInjector {
  public static void injectGson(SelectUserActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
