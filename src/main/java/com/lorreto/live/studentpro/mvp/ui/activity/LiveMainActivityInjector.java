/*
 * Stores the supplied Gson instance in the gson field of a LiveMainActivity.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

public final class LiveMainActivityInjector {
  public static void injectGson(LiveMainActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
