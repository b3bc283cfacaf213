/*
 * Builds FinishedClassModel instances for Dagger. The providers passed to the constructor or
 * create() are only stored. get() asks each one for a value when it runs. The repository manager
 * goes into the constructor, and the Gson and Application values are then assigned through
 * FinishedClassModelMembersInjector, so every call yields a new, fully filled model.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FinishedClassModelFactory implements Factory<FinishedClassModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FinishedClassModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FinishedClassModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FinishedClassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the one-argument constructor only, which leaves the gson and application fields unset
   * for any caller that uses this method directly.
   */
  public static FinishedClassModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new FinishedClassModel(repositoryManager);
  }

  @Override
  public FinishedClassModel get() {
    // Construction comes first because the injector methods can only assign fields on an object
    // that already exists.
    FinishedClassModel instance = newInstance(repositoryManagerProvider.get());
    FinishedClassModelMembersInjector.injectGson(instance, gsonProvider.get());
    FinishedClassModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
