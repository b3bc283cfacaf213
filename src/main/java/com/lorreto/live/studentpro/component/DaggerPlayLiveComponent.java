/*
 * Builds the object graph that gives PlayLiveActivity its presenter. Builder collects an
 * AppComponent and a StatusView, build() checks both, and the constructor runs initialize() once
 * to link the providers. The presenter provider joins a DoubleCheck-wrapped model provider with
 * the StatusView and four app-level services read from AppComponent through adapter providers; the
 * model provider is fed by the repository manager, Gson and Application. inject() sets that
 * presenter on the activity. Because both providers are memoized, one component instance yields
 * one model and one presenter however many times inject() is called.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.StatusView;
import com.lorreto.live.studentpro.mvp.model.PlayLiveModel;
import com.lorreto.live.studentpro.mvp.model.PlayLiveModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.PlayLivePresenter;
import com.lorreto.live.studentpro.mvp.presenter.PlayLivePresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;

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

public final class DaggerPlayLiveComponent implements PlayLiveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The model is created on the first get(), which the presenter factory triggers, and is then
   * reused.
   */
  private Provider playLiveModelProvider;

  /**
   * Always hands back the StatusView given to the builder.
   */
  private Provider<StatusView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter, so activities injected by the same component instance share it.
   */
  private Provider<PlayLivePresenter> playLivePresenterProvider;

  /**
   * The AppComponent is not stored; after initialize() it is reachable only through the adapter
   * providers.
   */
  private DaggerPlayLiveComponent(AppComponent appComponent, StatusView view) {

    initialize(appComponent, view);
  }

  public static PlayLiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is injected here. The first call builds the model and then the presenter;
   * later calls reuse both.
   */
  private PlayLiveActivity injectActivity(PlayLiveActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, playLivePresenterProvider.get());
    return instance;
  }

  /**
   * Fields are assigned in dependency order because each create call captures the providers'
   * current values. A factory created before its input field is set would hold null.
   */
  private void initialize(AppComponent appComponent, StatusView view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built lazily from the repository manager, Gson and Application; nothing is constructed until
    // the presenter is first requested.
    this.playLiveModelProvider =
        DoubleCheck.provider(
            PlayLiveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.playLivePresenterProvider =
        DoubleCheck.provider(
            PlayLivePresenterFactory.create(
                playLiveModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PlayLiveActivity activity) {
    injectActivity(activity);
  }

  /**
   * Stores the inputs until build(); the setters reject null at once.
   */
  private static final class Builder implements PlayLiveComponent.Builder {
    private StatusView view;

    private AppComponent appComponent;

    @Override
    public PlayLiveComponent.Builder playLiveModule(StatusView view) {
      setView(view);
      return this;
    }

    @Override
    public PlayLiveComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public PlayLiveComponent build() {
      // Missing either input makes build() throw. The view is checked first, so with both missing
      // the error names StatusView.
      Preconditions.checkBuilderRequirement(view, StatusView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayLiveComponent(appComponent, view);
    }

    /**
     * A second call overwrites the first; build() uses the last view set.
     */
    public Builder setView(StatusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the matching AppComponent method without caching and throws
   * NullPointerException with the message shown if it returns null. The five providers below
   * behave the same way.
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

  /**
   * Only the model factory receives this provider.
   */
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

  /**
   * Passed only to the presenter factory, as are the image loader and app manager providers.
   */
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
