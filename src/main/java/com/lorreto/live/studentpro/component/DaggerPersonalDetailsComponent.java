/*
 * Builds the object graph that gives PersonalDetailsActivity its presenter and its Gson field.
 * Builder collects an AppComponent and an ImageView2, build() checks both, and the constructor
 * stores the AppComponent and runs initialize() once. The presenter provider combines a
 * DoubleCheck-wrapped model provider with the view and four app-level services read through
 * adapter providers; the model provider is fed by the repository manager, Gson and Application.
 * inject() first sets the presenter, then reads Gson straight from AppComponent and sets it
 * through PersonalDetailsActivityInjector.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ImageView2;
import com.lorreto.live.studentpro.mvp.model.PersonalDetailsModel;
import com.lorreto.live.studentpro.mvp.model.PersonalDetailsModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.PersonalDetailsPresenter;
import com.lorreto.live.studentpro.mvp.presenter.PersonalDetailsPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.PersonalDetailsActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PersonalDetailsActivityInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalDetailsComponent implements PersonalDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the model is built once, when the presenter is first requested, and then reused.
   */
  private Provider personalDetailsModelProvider;

  /**
   * Returns the ImageView2 given to the builder on every get().
   */
  private Provider<ImageView2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all activities injected by one component instance share a single presenter.
   */
  private Provider<PersonalDetailsPresenter> personalDetailsPresenterProvider;

  /**
   * Kept because injectActivity reads Gson directly from the AppComponent instead of going through
   * gsonProvider.
   */
  private final AppComponent appComponent;

  private DaggerPersonalDetailsComponent(AppComponent appComponent, ImageView2 view) {

    // Assigned before initialize() runs; the field is final and must be set in the constructor.
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static PersonalDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is injected before Gson, and both steps run on every inject call.
   */
  private PersonalDetailsActivity injectActivity(PersonalDetailsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, personalDetailsPresenterProvider.get());
    // Unlike the presenter, Gson is fetched anew from AppComponent on each injection. A null
    // result throws NullPointerException with the message below before the activity field is set.
    Gson gson = appComponent.gson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    PersonalDetailsActivityInjector.injectGson(instance, gson);
    return instance;
  }

  /**
   * Each factory create call captures the current field values, so a provider must be assigned
   * before the factory that receives it.
   */
  private void initialize(AppComponent appComponent, ImageView2 view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.personalDetailsModelProvider =
        DoubleCheck.provider(
            PersonalDetailsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter factory receives the same applicationProvider as the model factory. That
    // provider does not cache, so each consumer gets its value by calling
    // appComponent.application().
    this.personalDetailsPresenterProvider =
        DoubleCheck.provider(
            PersonalDetailsPresenterFactory.create(
                personalDetailsModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PersonalDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Keeps the two inputs until build(). The setters reject null immediately, so a null argument
   * fails at the setter rather than at build().
   */
  private static final class Builder implements PersonalDetailsComponent.Builder {
    private ImageView2 view;

    private AppComponent appComponent;

    @Override
    public PersonalDetailsComponent.Builder personalDetailsModule(ImageView2 view) {
      setView(view);
      return this;
    }

    @Override
    public PersonalDetailsComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public PersonalDetailsComponent build() {
      // build() throws if personalDetailsModule() or appComponent() was never called. The view is
      // checked first, so with both missing the error names ImageView2.
      Preconditions.checkBuilderRequirement(view, ImageView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalDetailsComponent(appComponent, view);
    }

    public Builder setView(ImageView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A later call replaces the earlier component; build() uses the last one set.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the matching AppComponent method with no caching, and a null result throws
   * NullPointerException with the message shown. The other five providers below follow the same
   * pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
