/*
 * Supplies CourseReviewModel objects. get() constructs one from the repository manager provider
 * through newInstance, then sets gson and application via CourseReviewModelMembersInjector. Every
 * get() call yields a fresh model and reads each provider once.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link CourseReviewModel} instances with their Gson and Application set.
 */
public final class CourseReviewModelFactory implements Factory<CourseReviewModel> {
  /**
   * Held as providers so that values are fetched inside get(), not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseReviewModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Injection follows construction because the fields belong to the instance; skipping the
   * injector calls leaves both fields null.
   */
  @Override
  public CourseReviewModel get() {
    CourseReviewModel instance = newInstance(repositoryManagerProvider.get());
    CourseReviewModelMembersInjector.injectGson(instance, gsonProvider.get());
    CourseReviewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CourseReviewModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseReviewModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without member injection.
   */
  public static CourseReviewModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseReviewModel(repositoryManager);
  }
}
