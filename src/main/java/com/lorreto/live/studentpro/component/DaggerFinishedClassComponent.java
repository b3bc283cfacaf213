/*
 * Supplies FinishedClassFragment with its presenter. The builder takes a LiveCourseView instance
 * and the AppComponent, and initialize turns AppComponent accessors into providers. Those
 * providers build a FinishedClassModel and then a FinishedClassPresenter, and both are kept once
 * built. inject only assigns that presenter to the fragment, so the first inject is where the
 * model, the presenter and every AppComponent lookup actually happen.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.lorreto.live.studentpro.mvp.model.FinishedClassModel;
import com.lorreto.live.studentpro.mvp.model.FinishedClassModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.FinishedClassPresenter;
import com.lorreto.live.studentpro.mvp.presenter.FinishedClassPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.FinishedClassFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFinishedClassComponent implements FinishedClassComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Untyped provider field; initialize stores the cached FinishedClassModel factory here, and only
   * the presenter factory reads it.
   */
  private javax.inject.Provider finishedClassModelProvider;

  /**
   * Holds the LiveCourseView given to the builder, wrapped so every get() returns that one object.
   */
  private javax.inject.Provider<LiveCourseView> moduleInstance;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Once created, this presenter is the only one this component hands out.
   */
  private javax.inject.Provider<FinishedClassPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build, which guarantees both arguments are non-null.
   */
  private DaggerFinishedClassComponent(com.jess.arms.di.component.AppComponent appComponent, LiveCourseView module) {
    initialize(appComponent, module);
  }

  public static FinishedClassComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final LiveCourseView module) {
    // Order matters: the model factory captures these three providers, and the presenter factory
    // captures the model provider, so each must be set before it is passed on.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The DoubleCheck wrapper builds the model lazily and keeps it, so repeated presenter lookups
    // never create a second model.
    this.finishedClassModelProvider =
        dagger.internal.DoubleCheck.provider(
            FinishedClassModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapped in DoubleCheck as well, so FinishedClassPresenterFactory runs at most once per
    // component instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FinishedClassPresenterFactory.create(
                finishedClassModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FinishedClassFragment fragment) {
    // Injecting several fragments through the same component gives them all the same presenter
    // instance.
    injectFragment(fragment);
  }

  private FinishedClassFragment injectFragment(FinishedClassFragment instance) {
    // Sets the presenter through the base fragment's members injector; presenterProvider.get()
    // throws here if AppComponent returned null for any dependency.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements FinishedClassComponent.Builder {
    private LiveCourseView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder finishedClassFragment(LiveCourseView module) {
      // A null module is rejected at once with a NullPointerException rather than at build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null check for the AppComponent; repeated calls keep only the last value.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FinishedClassComponent build() {
      // Both inputs are checked here; omitting either setter makes build() throw
      // IllegalStateException naming LiveCourseView or AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(module, LiveCourseView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerFinishedClassComponent(appComponent, module);
    }
  }

  /**
   * The six provider classes below share one shape: each keeps the AppComponent and, on every
   * get(), calls one accessor and null-checks the result.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // The image loader is read only by the presenter factory; the model does not receive it.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If application() returns null, this throws NullPointerException during the first model or
      // presenter creation.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The repository manager goes only to FinishedClassModelFactory, never directly to the
      // presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
