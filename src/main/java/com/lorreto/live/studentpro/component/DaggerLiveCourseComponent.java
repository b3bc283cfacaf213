/*
 * Builds the dependencies that LiveCourseFragment needs. A builder takes a SettingsView instance
 * and the AppComponent. Per-dependency providers then read the repository manager, Gson,
 * Application, error handler, image loader and app manager from AppComponent. Those providers feed
 * a LiveCourseModel and a LiveCoursePresenter, and each is kept after its first creation. Both
 * builder setters must be called before build(), and inject then hands the same presenter to any
 * fragment it is given.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsView;
import com.lorreto.live.studentpro.mvp.model.LiveCourseModel;
import com.lorreto.live.studentpro.mvp.model.LiveCourseModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.LiveCoursePresenter;
import com.lorreto.live.studentpro.mvp.presenter.LiveCoursePresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveCourseFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveCourseComponent implements LiveCourseComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Raw Provider holding the cached LiveCourseModel factory; the presenter factory receives it as
   * its first argument.
   */
  private javax.inject.Provider liveCourseModelProvider;

  /**
   * Holds the SettingsView the builder received; its get() always returns that same object.
   */
  private javax.inject.Provider<SettingsView> moduleInstance;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The single presenter for this component instance, created on the first inject.
   */
  private javax.inject.Provider<LiveCoursePresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after confirming neither argument is missing.
   */
  private DaggerLiveCourseComponent(com.jess.arms.di.component.AppComponent appComponent, SettingsView module) {
    initialize(appComponent, module);
  }

  public static LiveCourseComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final SettingsView module) {
    // The three AppComponent-backed providers come first because LiveCourseModelFactory.create
    // takes them as arguments; assigning them later would pass null fields.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached with DoubleCheck, so one model serves every presenter request on this component, and
    // creation is thread-safe.
    this.liveCourseModelProvider =
        dagger.internal.DoubleCheck.provider(
            LiveCourseModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module needs no caching: InstanceFactory simply returns the stored object.
    this.moduleInstance = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter factory gets the cached model, the module, and four AppComponent-backed
    // providers, and its output is cached too.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LiveCoursePresenterFactory.create(
                liveCourseModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LiveCourseFragment fragment) {
    // Each call assigns the same LiveCoursePresenter; it never creates a fresh presenter per
    // fragment.
    injectFragment(fragment);
  }

  private LiveCourseFragment injectFragment(LiveCourseFragment instance) {
    // The first get() here builds the model and presenter, so a null from AppComponent surfaces as
    // a NullPointerException during this injection.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiveCourseComponent.Builder {
    private SettingsView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder liveCourseFragment(SettingsView module) {
      // Throws NullPointerException on a null module; calling it again overwrites the stored one.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveCourseComponent build() {
      // Fails with IllegalStateException when liveCourseFragment(...) or appComponent(...) was
      // skipped, naming SettingsView or AppComponent respectively.
      dagger.internal.Preconditions.checkBuilderRequirement(module, SettingsView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLiveCourseComponent(appComponent, module);
    }
  }

  /**
   * Each provider class from here on forwards get() to one AppComponent accessor with no caching
   * of its own and turns a null result into a NullPointerException.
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
      // The error handler is passed only to the presenter factory.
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
      // Gson is read only by the model factory, once, when the model is first built.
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
      // A null repository manager stops model creation with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
