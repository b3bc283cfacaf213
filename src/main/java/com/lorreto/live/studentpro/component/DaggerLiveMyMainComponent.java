/*
 * Builds the object graph that gives LiveMyMainFragment its presenter. Builder collects an
 * AppComponent and a TokenView, build() checks both, and the private constructor runs initialize()
 * once to link the providers. The presenter provider combines three things: a model provider fed
 * by the repository manager, Gson and Application; the TokenView; and four app-level services,
 * each read from AppComponent through a small adapter provider. inject() pulls the presenter and
 * sets it on the fragment. Since the model and presenter providers are DoubleCheck-wrapped, one
 * component instance makes at most one of each and reuses them.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenView;
import com.lorreto.live.studentpro.mvp.model.LiveMyMainModel;
import com.lorreto.live.studentpro.mvp.model.LiveMyMainModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.LiveMyMainPresenter;
import com.lorreto.live.studentpro.mvp.presenter.LiveMyMainPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveMyMainFragment;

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

/**
 * Dagger component that builds the presenter for LiveMyMainFragment from the app-level AppComponent
 * component plus the TokenView passed to the builder.
 */
public final class DaggerLiveMyMainComponent implements LiveMyMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the DoubleCheck-wrapped model provider. The model is built on the first get(), which
   * happens when the presenter is first built, and the same instance is returned afterwards.
   */
  private Provider liveMyMainModelProvider;

  /**
   * Wraps the TokenView handed to the builder, so every get() returns that same object.
   */
  private Provider<TokenView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model provider, so repeated inject calls on one component receive the same
   * presenter.
   */
  private Provider<LiveMyMainPresenter> liveMyMainPresenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs were checked, so initialize() never
   * receives null arguments.
   */
  private DaggerLiveMyMainComponent(AppComponent appComponent, TokenView view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a fresh builder with no inputs set; liveMyMainFragment() and appComponent() must both
   * be called before build().
   */
  public static LiveMyMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first presenterProvider.get() builds the model and then the presenter. Injecting a second
   * fragment through the same component reuses that presenter rather than creating a new one.
   */
  private LiveMyMainFragment injectFragment(LiveMyMainFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, liveMyMainPresenterProvider.get());
    return instance;
  }

  /**
   * Order matters because each create call captures the current field values, so every provider
   * must be assigned before the factory that takes it. Moving the presenter assignment above the
   * view assignment would hand the factory a null provider.
   */
  private void initialize(AppComponent appComponent, TokenView view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.liveMyMainModelProvider =
        DoubleCheck.provider(
            LiveMyMainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is shared between the model and presenter factories. It does not cache,
    // so each of them triggers its own appComponent.application() call.
    this.liveMyMainPresenterProvider =
        DoubleCheck.provider(
            LiveMyMainPresenterFactory.create(
                liveMyMainModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LiveMyMainFragment liveMyMainFragment) {
    injectFragment(liveMyMainFragment);
  }

  /**
   * Holds the two inputs until build(). Both setters reject null at once, so a null argument fails
   * at the setter call instead of at build().
   */
  private static final class Builder implements LiveMyMainComponent.Builder {
    private TokenView view;

    private AppComponent appComponent;

    /**
     * Stores the TokenView through setView and returns this so calls can be chained.
     */
    @Override
    public LiveMyMainComponent.Builder liveMyMainFragment(TokenView view) {
      setView(view);
      return this;
    }

    @Override
    public LiveMyMainComponent.Builder appComponent(AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public LiveMyMainComponent build() {
      // build() throws if liveMyMainFragment() or appComponent() was never called; both are required and neither
      // has a default.
      Preconditions.checkBuilderRequirement(view, TokenView.class);
      // The view is checked before the AppComponent, so when both are missing the thrown error
      // names TokenView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveMyMainComponent(appComponent, view);
    }

    /**
     * Calling it again replaces the earlier view; build() uses the last value set.
     */
    public Builder setView(TokenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Each provider reads from the app component on every get(). Values are not cached here;
   * caching, if any, comes from AppComponent or from DoubleCheck wrappers upstream.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from AppComponent fails here with the message below, rather than later
      // inside the model or presenter that would use it.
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
      // Uses the same null check as the other providers; in this component only the model factory
      // consumes this Gson.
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
      // Consumed by both the model and the presenter factories.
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
      // Passed only to the presenter factory, as are the image loader and app manager below.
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
