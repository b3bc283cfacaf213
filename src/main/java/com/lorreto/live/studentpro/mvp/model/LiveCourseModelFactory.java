/*
 * Creates LiveCourseModel objects for Dagger in two stages. First, newInstance passes the
 * repository manager from its provider to the constructor. Then LiveCourseModelMembersInjector
 * assigns the Gson and Application values from the other two providers. No provider is queried
 * until get() runs, and each get() builds a separate model rather than reusing one.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveCourseModelFactory implements Factory<LiveCourseModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCourseModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveCourseModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveCourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives a model with only the repository manager set. gson and application remain unset here and
   * are filled later by get().
   */
  public static LiveCourseModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new LiveCourseModel(repositoryManager);
  }

  @Override
  public LiveCourseModel get() {
    // The two field assignments below depend on this instance, so the order of these steps cannot
    // be swapped.
    LiveCourseModel instance = newInstance(repositoryManagerProvider.get());
    LiveCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    LiveCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
