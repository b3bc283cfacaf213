package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenView;
import com.lorreto.live.studentpro.mvp.model.LiveMyMainModel;
import com.lorreto.live.studentpro.mvp.model.LiveMyMainModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.LiveMyMainPresenter;
import com.lorreto.live.studentpro.mvp.presenter.LiveMyMainPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveMyMainFragment;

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
 * Dagger component that builds the presenter for LiveMyMainFragment from the app-level a_2
 * component plus the TokenView passed to the builder.
 */
public final class DaggerLiveMyMainComponent implements LiveMyMainComponent {
  private Provider<j> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveMyMainModel> liveMyMainModelProvider;

  private Provider<TokenView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<f_2> repositoryManagerProvider;

  private Provider<LiveMyMainPresenter> liveMyMainPresenterProvider;

  private DaggerLiveMyMainComponent(a_2 appComponent, TokenView view) {
    initialize(appComponent, view);
  }

  public static LiveMyMainComponent.Builder builder() {
    return new Builder();
  }

  private LiveMyMainFragment injectFragment(LiveMyMainFragment instance) {
    // The presenter is created on first use here, not when the component is built.
    com.jess.arms.base.d_2.a(instance, liveMyMainPresenterProvider.get());
    return instance;
  }

  private void initialize(a_2 appComponent, TokenView view) {

    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model a single instance per component, so every presenter get() shares
    // one model.
    this.liveMyMainModelProvider =
        DoubleCheck.provider(
            LiveMyMainModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The view is bound as a fixed instance and must be created before the presenter factory that
    // reads it.
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // The presenter is also DoubleCheck-wrapped, so repeated inject calls on this component hand
    // out the same presenter.
    this.liveMyMainPresenterProvider =
        DoubleCheck.provider(
            LiveMyMainPresenterFactory.create(
                liveMyMainModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(LiveMyMainFragment liveMyMainFragment) {
    injectFragment(liveMyMainFragment);
  }

  private static final class Builder implements LiveMyMainComponent.Builder {
    private TokenView view;

    private a_2 appComponent;

    @Override
    public LiveMyMainComponent.Builder view(TokenView view) {
      setView(view);
      return this;
    }

    @Override
    public LiveMyMainComponent.Builder appComponent(a_2 component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public LiveMyMainComponent build() {
      // build() throws if view() or appComponent() was never called; both are required and neither
      // has a default.
      Preconditions.checkBuilderRequirement(view, TokenView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerLiveMyMainComponent(appComponent, view);
    }

    public Builder setView(TokenView view) {
      // A null view fails at once instead of at build(), so the error points at the setter that
      // received it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(a_2 component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Each provider reads from the app component on every get(). Values are not cached here;
   * caching, if any, comes from a_2 or from DoubleCheck wrappers upstream.
   */
  private static class AppManagerProvider implements Provider<j> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      j provided = appComponent.h();
      // A null from the app component becomes a NullPointerException with this message instead of
      // being injected.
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
