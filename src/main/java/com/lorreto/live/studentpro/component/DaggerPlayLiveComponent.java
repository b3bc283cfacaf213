package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.StatusView;
import com.lorreto.live.studentpro.mvp.model.PlayLiveModel;
import com.lorreto.live.studentpro.mvp.model.PlayLiveModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.PlayLivePresenter;
import com.lorreto.live.studentpro.mvp.presenter.PlayLivePresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds PlayLivePresenter for PlayLiveActivity from the app component and a
 * StatusView.
 */
public final class DaggerPlayLiveComponent implements PlayLiveComponent {
  private Provider<j> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PlayLiveModel> playLiveModelProvider;

  private Provider<StatusView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<f_2> repositoryManagerProvider;

  private Provider<PlayLivePresenter> playLivePresenterProvider;

  private DaggerPlayLiveComponent(a_2 appComponent, StatusView view) {

    initialize(appComponent, view);
  }

  public static PlayLiveComponent.Builder builder() {
    return new Builder();
  }

  private PlayLiveActivity injectActivity(PlayLiveActivity instance) {
    // The first call creates the presenter; later calls on the same component get that same
    // instance back.
    com.jess.arms.base.c_2.a(instance, playLivePresenterProvider.get());
    return instance;
  }

  private void initialize(a_2 appComponent, StatusView view) {

    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps one model per component, so the presenter always sees the same model.
    this.playLiveModelProvider =
        DoubleCheck.provider(
            PlayLiveModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Bound before the presenter factory, which takes it as a dependency.
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Both the model and the presenter are scoped to this component, so a new component means a
    // new presenter.
    this.playLivePresenterProvider =
        DoubleCheck.provider(
            PlayLivePresenterFactory.create(
                playLiveModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(PlayLiveActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements PlayLiveComponent.Builder {
    private StatusView view;

    private a_2 appComponent;

    @Override
    public PlayLiveComponent.Builder view(StatusView view) {
      setView(view);
      return this;
    }

    @Override
    public PlayLiveComponent.Builder appComponent(a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public PlayLiveComponent build() {
      // Throws if either required builder call was skipped; no default exists for either.
      Preconditions.checkBuilderRequirement(view, StatusView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerPlayLiveComponent(appComponent, view);
    }

    public Builder setView(StatusView view) {
      // Null is rejected here, so build() only ever sees a missing value, never an explicit null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Providers delegate to the app component on each get() and fail fast if it returns null.
   */
  private static class AppManagerProvider implements Provider<j> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      j provided = appComponent.h();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.b();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.a();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.c();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      c_2 provided = appComponent.d();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RepositoryManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 provided = appComponent.f();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
