/*
 * Stores the supplied Gson instance in the gson field of a LiveLoginActivity.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

public final class LiveLoginActivityInjector {
  public static void injectGson(LiveLoginActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
