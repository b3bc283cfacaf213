package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileView;
import com.lorreto.live.studentpro.mvp.model.CourseReviewVideoModel;
import com.lorreto.live.studentpro.mvp.model.CourseReviewVideoModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewVideoPresenter;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewVideoPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewVideoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the course review video screen. It injects a CourseReviewVideoActivity, taking
 * shared objects from the app component and the view from the module passed to the builder.
 */
public final class DaggerCourseReviewVideoComponent implements CourseReviewVideoComponent {
  private f.a.a_2<com.jess.arms.integration.j> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CourseReviewVideoModel> courseReviewVideoModelProvider;

  private f.a.a_2<ProfileView> moduleInstance;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

  private f.a.a_2<CourseReviewVideoPresenter> presenterProvider;

  private DaggerCourseReviewVideoComponent(com.jess.arms.a.a.a_2 appComponent, ProfileView module) {
    initialize(appComponent, module);
  }

  public static CourseReviewVideoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a factory that reads it is created, so
   * the model provider comes before the presenter provider that takes it.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ProfileView module) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped so the model is built once on the first get() and the same instance is reused for
    // the life of this component.
    this.courseReviewVideoModelProvider =
        e.b.a_2.b(
            CourseReviewVideoModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is held as a fixed instance, so every get() returns the object given to the
    // builder.
    this.moduleInstance = e.b.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapped like the model, so repeated injects into this component share one presenter.
    this.presenterProvider =
        e.b.a_2.b(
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
    injectActivity(activity);
  }

  /**
   * Builds the presenter on the first call and hands it to the activity through the base helper.
   * Later calls reuse that presenter.
   */
  private CourseReviewVideoActivity injectActivity(CourseReviewVideoActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseReviewVideoComponent.Builder {
    private ProfileView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder courseReviewVideoModule(ProfileView module) {
      // Setters reject null right away, so a bad argument fails here and not later inside a
      // factory.
      this.module = e.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.b.d_2.a(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be set before build(). A missing one fails here, naming
     * the type that was not given.
     */
    @Override
    public CourseReviewVideoComponent build() {
      e.b.d_2.a(module, ProfileView.class);
      e.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCourseReviewVideoComponent(appComponent, module);
    }
  }

  /**
   * These nested providers forward to the app component on each get() and do not cache. A null
   * result throws with the message shown.
   */
  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f_2 get() {
      return e.b.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return e.b.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.b.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.b.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return e.b.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return e.b.d_2.a(appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
