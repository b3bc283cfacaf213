/*
 * Creates SelectOrganizationModel objects for Dagger. The constructor and create() just keep the
 * providers. get() reads each provider once per call, builds the model from the repository
 * manager, and then sets its gson and application fields through
 * SelectOrganizationModelMembersInjector. Repeated get() calls therefore return distinct models,
 * each freshly filled.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectOrganizationModelFactory implements Factory<SelectOrganizationModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectOrganizationModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SelectOrganizationModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectOrganizationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager only. The gson and application fields remain
   * unset until get() or some other caller assigns them.
   */
  public static SelectOrganizationModel newInstance(
      com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new SelectOrganizationModel(repositoryManager);
  }

  @Override
  public SelectOrganizationModel get() {
    // Construction must happen first, because the injector's two methods write fields on an
    // existing instance.
    SelectOrganizationModel instance = newInstance(repositoryManagerProvider.get());
    SelectOrganizationModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectOrganizationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
