/*
 * Builds a `CommentDetailModel`. `get()` constructs it with the repository manager, then sets its
 * `Gson` and `Application` fields through the members injector. Every `get()` makes a new model
 * and has each provider supply a value, so any sharing comes from wrapping the factory, as
 * `DaggerCommentDetailComponent` does with `DoubleCheck`.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentDetailModelFactory implements Factory<CommentDetailModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the public constructor. It only stores the providers and calls none of them.
   */
  public static CommentDetailModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommentDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's `Gson` and `Application` fields are not set
   * by this method.
   */
  public static CommentDetailModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new CommentDetailModel(repositoryManager);
  }

  @Override
  public CommentDetailModel get() {
    // Fields are set after construction, so the model's constructor cannot rely on `gson` or
    // `application`.
    CommentDetailModel instance = newInstance(repositoryManagerProvider.get());
    CommentDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommentDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
