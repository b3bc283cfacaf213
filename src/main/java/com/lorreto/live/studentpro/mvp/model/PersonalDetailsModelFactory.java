/*
 * Provides PersonalDetailsModel instances to Dagger. Providers given to the constructor or
 * create() are only stored until get() runs. get() passes the repository manager to the model's
 * constructor and then lets PersonalDetailsModelMembersInjector assign the gson and application
 * fields. Each get() call yields a freshly built model with all three dependencies present.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalDetailsModelFactory implements Factory<PersonalDetailsModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalDetailsModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PersonalDetailsModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the repository manager, so a model obtained here still needs gson and application
   * assigned before it is complete.
   */
  public static PersonalDetailsModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new PersonalDetailsModel(repositoryManager);
  }

  @Override
  public PersonalDetailsModel get() {
    // The injector can only write fields on an object that already exists, so the model is built
    // before those two assignments.
    PersonalDetailsModel instance = newInstance(repositoryManagerProvider.get());
    PersonalDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    PersonalDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
