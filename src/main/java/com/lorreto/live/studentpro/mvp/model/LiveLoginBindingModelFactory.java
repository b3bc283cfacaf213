/*
 * Produces LiveLoginBindingModel objects for Dagger. The constructor and create() just keep the
 * three providers. get() is where they are read: the repository manager feeds the constructor
 * through newInstance, and LiveLoginBindingModelMembersInjector then sets the gson and application
 * fields on the result. Every call constructs and returns a separate model.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveLoginBindingModelFactory implements Factory<LiveLoginBindingModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveLoginBindingModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveLoginBindingModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveLoginBindingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Relies on the repository manager only, so a model returned from here lacks gson and
   * application until the injector assigns them.
   */
  public static LiveLoginBindingModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new LiveLoginBindingModel(repositoryManager);
  }

  @Override
  public LiveLoginBindingModel get() {
    // The injector calls need an existing object, which is why the model is constructed before
    // gson and application are set.
    LiveLoginBindingModel instance = newInstance(repositoryManagerProvider.get());
    LiveLoginBindingModelMembersInjector.injectGson(instance, gsonProvider.get());
    LiveLoginBindingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
