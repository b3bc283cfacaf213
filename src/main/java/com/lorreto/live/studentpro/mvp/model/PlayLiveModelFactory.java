/*
 * Builds PlayLiveModel objects for Dagger. The stored providers stay unread until get(). get()
 * constructs the model from the repository manager and then assigns gson and application via
 * PlayLiveModelMembersInjector. Every get() returns a separately constructed model rather than a
 * shared one.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayLiveModelFactory implements Factory<PlayLiveModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayLiveModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PlayLiveModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PlayLiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager to the constructor. gson and application stay unset until
   * the injector methods assign them.
   */
  public static PlayLiveModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new PlayLiveModel(repositoryManager);
  }

  @Override
  public PlayLiveModel get() {
    // The construction step must come before the injector calls, which set fields on this exact
    // instance.
    PlayLiveModel instance = newInstance(repositoryManagerProvider.get());
    PlayLiveModelMembersInjector.injectGson(instance, gsonProvider.get());
    PlayLiveModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
