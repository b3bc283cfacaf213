package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsView;
import com.lorreto.live.studentpro.mvp.model.LiveCourseModel;
import com.lorreto.live.studentpro.mvp.model.LiveCourseModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.LiveCoursePresenter;
import com.lorreto.live.studentpro.mvp.presenter.LiveCoursePresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveCourseFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the live course list. It injects a LiveCourseFragment, with the view type taken
 * from the builder's module and shared objects from the app component.
 */
public final class DaggerLiveCourseComponent implements LiveCourseComponent {
  private f.a.a_2<com.jess.arms.integration.j> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<LiveCourseModel> liveCourseModelProvider;

  private f.a.a_2<SettingsView> moduleInstance;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

  private f.a.a_2<LiveCoursePresenter> presenterProvider;

  private DaggerLiveCourseComponent(com.jess.arms.a.a.a_2 appComponent, SettingsView module) {
    initialize(appComponent, module);
  }

  public static LiveCourseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter factory captures it, so this assignment
   * order has to stay.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final SettingsView module) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached, so the model is created at most once per component.
    this.liveCourseModelProvider =
        e.b.a_2.b(
            LiveCourseModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Each get() returns the exact instance given to the builder.
    this.moduleInstance = e.b.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached, so a second inject reuses the first presenter.
    this.presenterProvider =
        e.b.a_2.b(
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
    injectFragment(fragment);
  }

  /**
   * Sets the presenter on the fragment through the base fragment helper.
   */
  private LiveCourseFragment injectFragment(LiveCourseFragment instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiveCourseComponent.Builder {
    private SettingsView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder module(SettingsView module) {
      // Fails fast on null instead of at injection time.
      this.module = e.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.b.d_2.a(appComponent);
      return this;
    }

    /**
     * Both inputs are required. build() throws on whichever one is missing.
     */
    @Override
    public LiveCourseComponent build() {
      e.b.d_2.a(module, SettingsView.class);
      e.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerLiveCourseComponent(appComponent, module);
    }
  }

  /**
   * Each get() goes back to the app component and does not keep the result. A null value throws
   * with the message shown.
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
