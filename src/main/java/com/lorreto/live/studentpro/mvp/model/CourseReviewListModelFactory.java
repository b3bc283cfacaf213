/*
 * Dagger factory for CourseReviewListModel. get() builds a new model from the repository manager
 * provider, then fills its gson and application fields through
 * CourseReviewListModelMembersInjector, taking one value from each provider per call.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link CourseReviewListModel} instances with their Gson and Application set.
 */
public final class CourseReviewListModelFactory implements Factory<CourseReviewListModel> {
  /**
   * The providers are stored rather than their values, so each get() asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseReviewListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor must run before injection; calling newInstance alone returns a model whose
   * gson and application stay null.
   */
  @Override
  public CourseReviewListModel get() {
    CourseReviewListModel instance = newInstance(repositoryManagerProvider.get());
    CourseReviewListModelMembersInjector.injectGson(instance, gsonProvider.get());
    CourseReviewListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the three providers without calling
   * them.
   */
  public static CourseReviewListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseReviewListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CourseReviewListModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseReviewListModel(repositoryManager);
  }
}
