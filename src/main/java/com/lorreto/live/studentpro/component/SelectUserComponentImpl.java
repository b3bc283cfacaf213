/*
 * Wires the select-user screen. `builder()` collects an app component and a `LoginView`, `build()`
 * creates this component, and `inject` gives a `SelectUserActivity` its presenter and `Gson`.
 * `initialize` links the providers. Six of them forward to app component methods, one wraps the
 * view, and two are memoized: they build the model and then the `SelectUserPresenter` once per
 * component. So every activity injected by the same component instance shares one presenter. The
 * nested providers call the app component only from `get()`, so nothing is fetched until `inject`
 * asks for the presenter.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LoginView;
import com.lorreto.live.studentpro.contract.LoginModel;
import com.lorreto.live.studentpro.mvp.model.SelectUserModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.SelectUserPresenter;
import com.lorreto.live.studentpro.mvp.presenter.SelectUserPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivityInjector;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SelectUserComponent built by hand: assembles SelectUserPresenter for SelectUserActivity from the
 * app component and a LoginView, and hands the activity its Gson.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectUserComponentImpl implements SelectUserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> selectUserModelProvider;

  // Wraps the builder's `LoginView`, and every `get()` returns that same object.
  private Provider<LoginView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The first `get()` builds the presenter and later calls return the cached one, so it lives as
  // long as this component.
  private Provider<SelectUserPresenter> selectUserPresenterProvider;

  private SelectUserComponentImpl(AppComponent appComponent, LoginView view) {
    initialize(appComponent, view);
  }

  // Each call starts a new builder. Each component built from it keeps its own model and presenter
  // caches.
  public static SelectUserComponent.Builder builder() {
    return new Builder();
  }

  // The presenter comes first. Its first `get()` pulls the model, and the model pulls the
  // repository manager, `Gson` and `Application` from the app component. A second `inject` on this
  // component reuses both.
  private SelectUserActivity injectActivity(SelectUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, selectUserPresenterProvider.get());
    // Gson comes from the app component like the providers above; the activity reads it directly.
    SelectUserActivityInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  // The order of assignment matters. Each factory captures the provider fields as they are when it
  // is created, so a provider passed to a factory must be assigned above it, or the factory would
  // keep null.
  private void initialize(AppComponent appComponent, LoginView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, bound under its contract type for the presenter factory.
    this.selectUserModelProvider =
        DoubleCheck.provider(
            (Provider) SelectUserModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // This is assigned last because it needs the model provider, the view and the three app-level
    // providers above.
    this.selectUserPresenterProvider =
        DoubleCheck.provider(
            SelectUserPresenterFactory.create(
                selectUserModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SelectUserActivity activity) {
    injectActivity(activity);
  }

  // Holds the two required inputs. The setters return the builder, so calls can be chained in
  // either order before `build()`.
  private static final class Builder implements SelectUserComponent.Builder {
    private LoginView view;

    private AppComponent appComponent;

    @Override
    public SelectUserComponent.Builder selectUserModule(LoginView view) {
      setView(view);
      return this;
    }

    @Override
    public SelectUserComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SelectUserComponent build() {
      // This check only catches a setter that was never called, since the setters refuse null. The
      // view is checked first: with both inputs missing, the `IllegalStateException` names
      // `LoginView`. Calling `build()` twice gives two separate components over the same inputs.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectUserComponentImpl(appComponent, view);
    }

    public Builder setView(LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // None of these nested providers caches. Each `get()` asks the app component again and throws a
  // `NullPointerException` with the shown message if it returns null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
