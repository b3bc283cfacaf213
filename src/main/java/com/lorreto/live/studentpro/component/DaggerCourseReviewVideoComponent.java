/*
 * Wires the dependencies for CourseReviewVideoActivity. A builder collects a ProfileView instance
 * and the shared AppComponent. Small providers then pull the repository manager, Gson,
 * Application, error handler, image loader and app manager from that AppComponent. These feed a
 * CourseReviewVideoModel and a CourseReviewVideoPresenter, each created at most once per component
 * instance. build() needs both inputs set, and nothing is read from AppComponent until inject
 * first asks for the presenter.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileView;
import com.lorreto.live.studentpro.mvp.model.CourseReviewVideoModel;
import com.lorreto.live.studentpro.mvp.model.CourseReviewVideoModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewVideoPresenter;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewVideoPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewVideoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseReviewVideoComponent implements CourseReviewVideoComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Declared without a type argument; it only ever holds the cached model factory set in
   * initialize, which is passed straight on to the presenter factory.
   */
  private javax.inject.Provider courseReviewVideoModelProvider;

  private javax.inject.Provider<ProfileView> moduleInstance;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter: every inject through one component instance hands out the same
   * CourseReviewVideoPresenter object.
   */
  private javax.inject.Provider<CourseReviewVideoPresenter> presenterProvider;

  private DaggerCourseReviewVideoComponent(com.jess.arms.di.component.AppComponent appComponent, ProfileView module) {
    initialize(appComponent, module);
  }

  public static CourseReviewVideoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ProfileView module) {
    // Each provider field is assigned before any factory that takes it is created, because a
    // factory keeps the reference it was given, so reordering these steps would hand it a null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first model it builds, so the model and its three AppComponent lookups
    // are created once, on the first presenter request, and are reused on later calls, even across
    // threads.
    this.courseReviewVideoModelProvider =
        dagger.internal.DoubleCheck.provider(
            CourseReviewVideoModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module object the builder already null-checked; get() returns that same instance
    // every time.
    this.moduleInstance = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is cached the same way and receives the cached model provider, so it sees the
    // single model instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CourseReviewVideoPresenterFactory.create(
                courseReviewVideoModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CourseReviewVideoActivity activity) {
    // Calling this again re-injects the same cached presenter; it does not build a new one.
    injectActivity(activity);
  }

  private CourseReviewVideoActivity injectActivity(CourseReviewVideoActivity instance) {
    // This get() first triggers creation of the model and presenter, so a null from any
    // AppComponent accessor shows up here as a NullPointerException, not at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseReviewVideoComponent.Builder {
    private ProfileView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder courseReviewVideoModule(ProfileView module) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier
      // module.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseReviewVideoComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; for
      // example, build() after only appComponent(...) fails on ProfileView.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ProfileView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCourseReviewVideoComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider below holds the AppComponent and forwards get() to one accessor without
   * caching, so each call asks AppComponent again.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from appManager() becomes a NullPointerException with this message instead of
      // reaching the presenter.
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
      // This provider is shared by both the model factory and the presenter factory.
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
      // Only the model factory is given this provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
