/*
 * Sets `CommentDetailModel`'s `gson` and `application` fields by plain assignment. This works
 * because the injector sits in the same package as the model.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class CommentDetailModelMembersInjector {
  public static void injectGson(CommentDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommentDetailModel instance, Application application) {
    instance.application = application;
  }
}
