package com.lorreto.live.studentpro.mvp.ui.activity;

import com.google.gson.Gson;

/**
 * Field injector for CommentDetailActivity; it only assigns the given instance, with no null check.
 */
public final class CommentDetailActivityInjector {
  /**
   * Must run before the activity parses anything with gson.
   */
  public static void injectGson(CommentDetailActivity targetActivity, Gson gson) {
    targetActivity.gson = gson;
  }

}
