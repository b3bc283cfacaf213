/*
 * Dagger factory that makes a new SelectUserModel on each get(). It constructs the model from the
 * repository manager provider, then injects gson and application through
 * SelectUserModelMembersInjector.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link SelectUserModel} instances with their Gson and Application set.
 */
public final class SelectUserModelFactory implements Factory<SelectUserModel> {
  /**
   * Providers are kept rather than values, so each get() asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectUserModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Injection must follow construction; a model obtained from newInstance alone keeps null gson
   * and application.
   */
  @Override
  public SelectUserModel get() {
    SelectUserModel instance = newInstance(repositoryManagerProvider.get());
    SelectUserModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectUserModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; no provider is queried here.
   */
  public static SelectUserModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectUserModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs only; member injection is left to the caller.
   */
  public static SelectUserModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectUserModel(repositoryManager);
  }
}
