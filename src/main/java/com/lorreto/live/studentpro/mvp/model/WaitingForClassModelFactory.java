/*
 * Dagger factory for WaitingForClassModel. get() constructs a new model from the repository
 * manager provider via newInstance, then sets its gson and application through
 * WaitingForClassModelMembersInjector, reading each provider once per call.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link WaitingForClassModel} instances with their Gson and Application set.
 */
public final class WaitingForClassModelFactory implements Factory<WaitingForClassModel> {
  /**
   * Only the providers are stored; their values are requested inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaitingForClassModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fields are injected after construction since they are not constructor parameters; a model made
   * by newInstance alone has null gson and application.
   */
  @Override
  public WaitingForClassModel get() {
    WaitingForClassModel instance = newInstance(repositoryManagerProvider.get());
    WaitingForClassModelMembersInjector.injectGson(instance, gsonProvider.get());
    WaitingForClassModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it queries no provider.
   */
  public static WaitingForClassModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitingForClassModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction only, with no member injection.
   */
  public static WaitingForClassModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitingForClassModel(repositoryManager);
  }
}
