/*
 * Produces SplashActivityModel objects for Dagger. get() builds a new model through newInstance
 * with the repository manager, then has SplashActivityModelMembersInjector set gson and
 * application, each taken from its provider once per call.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link SplashActivityModel} instances with their Gson and Application set.
 */
public final class SplashActivityModelFactory implements Factory<SplashActivityModel> {
  /**
   * Storing providers defers every lookup to get(); the constructor calls none of them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construct first, inject second: the injector needs an existing instance, and skipping it would
   * leave both fields null.
   */
  @Override
  public SplashActivityModel get() {
    SplashActivityModel instance = newInstance(repositoryManagerProvider.get());
    SplashActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static SplashActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without injecting its fields.
   */
  public static SplashActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashActivityModel(repositoryManager);
  }
}
