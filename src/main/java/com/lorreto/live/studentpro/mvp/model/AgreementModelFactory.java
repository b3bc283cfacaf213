/*
 * Builds AgreementModel objects for Dagger. get() takes a repository manager from its provider,
 * constructs the model through newInstance, then sets the gson and application fields through
 * AgreementModelMembersInjector before returning it. Each get() call makes a new model and queries
 * each provider once.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides {@link AgreementModel} instances with their Gson and Application set.
 */
public final class AgreementModelFactory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgreementModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The fields can only be injected after the constructor runs, so a model taken straight from
   * newInstance still has null gson and application.
   */
  @Override
  public AgreementModel get() {
    AgreementModel instance = newInstance(repositoryManagerProvider.get());
    AgreementModelMembersInjector.injectGson(instance, gsonProvider.get());
    AgreementModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AgreementModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AgreementModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgreementModel newInstance(IRepositoryManager repositoryManager) {
    return new AgreementModel(repositoryManager);
  }
}
