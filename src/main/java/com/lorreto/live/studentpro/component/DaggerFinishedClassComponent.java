package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.lorreto.live.studentpro.mvp.model.FinishedClassModel;
import com.lorreto.live.studentpro.mvp.model.FinishedClassModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.FinishedClassPresenter;
import com.lorreto.live.studentpro.mvp.presenter.FinishedClassPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.FinishedClassFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the finished class list. It injects a FinishedClassFragment, using shared objects
 * from the app component and a LiveCourseView supplied as the module.
 */
public final class DaggerFinishedClassComponent implements FinishedClassComponent {
  private f.a.a_2<com.jess.arms.integration.j> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<FinishedClassModel> finishedClassModelProvider;

  private f.a.a_2<LiveCourseView> moduleInstance;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

  private f.a.a_2<FinishedClassPresenter> presenterProvider;

  private DaggerFinishedClassComponent(com.jess.arms.a.a.a_2 appComponent, LiveCourseView module) {
    initialize(appComponent, module);
  }

  public static FinishedClassComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the model factory needs the repository, gson and
   * application providers, and the presenter factory needs the model provider.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final LiveCourseView module) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built once on the first get() and then cached for the life of this component.
    this.finishedClassModelProvider =
        e.b.a_2.b(
            FinishedClassModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module value is returned as given on every get().
    this.moduleInstance = e.b.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached like the model, so one presenter is shared by every fragment this component injects.
    this.presenterProvider =
        e.b.a_2.b(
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
    injectFragment(fragment);
  }

  /**
   * Sets the presenter on the fragment through the base fragment helper. Only the first call
   * creates the presenter.
   */
  private FinishedClassFragment injectFragment(FinishedClassFragment instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements FinishedClassComponent.Builder {
    private LiveCourseView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder module(LiveCourseView module) {
      // Null is rejected at the setter, not deferred to build().
      this.module = e.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.b.d_2.a(appComponent);
      return this;
    }

    /**
     * Throws if module or appComponent was never set, naming the missing type.
     */
    @Override
    public FinishedClassComponent build() {
      e.b.d_2.a(module, LiveCourseView.class);
      e.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerFinishedClassComponent(appComponent, module);
    }
  }

  /**
   * Forwarding providers read from the app component on every get() with no caching. A null return
   * throws instead of being passed on.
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
