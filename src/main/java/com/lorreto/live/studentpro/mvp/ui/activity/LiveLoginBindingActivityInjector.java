/*
 * Stores the supplied Gson instance in the gson field of a LiveLoginBindingActivity.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

public final class LiveLoginBindingActivityInjector {
  public static void injectGson(LiveLoginBindingActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
