/*
 * Wires WaitingForClassFragment to a WaitingForClassPresenter. The builder collects a LiveView and
 * an AppComponent, initialize() links the app-component services, the model and the view into the
 * presenter factory, and inject() sets only the fragment's presenter. The model and presenter are
 * each created at most once per component instance, on the first request. The other services are
 * fetched from the AppComponent whenever they are asked for.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveView;
import com.lorreto.live.studentpro.contract.LiveModel;
import com.lorreto.live.studentpro.mvp.model.WaitingForClassModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.WaitingForClassPresenter;
import com.lorreto.live.studentpro.mvp.presenter.WaitingForClassPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.WaitingForClassFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * WaitingForClassComponent built by hand: assembles WaitingForClassPresenter for
 * WaitingForClassFragment from the app component and the LiveView passed to the builder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWaitingForClassComponent implements WaitingForClassComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Used here only by the model factory; injectFragment() does not give the fragment a Gson.
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck: the model is created on the first get() and then returned unchanged.
  private Provider<LiveModel> waitingForClassModelProvider;

  // Wraps the LiveView from the builder; get() always returns that object.
  private Provider<LiveView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached like the model, so repeated inject() calls on one component give every fragment the
  // same presenter; building a new component gives a fresh one.
  private Provider<WaitingForClassPresenter> waitingForClassPresenterProvider;

  // Only Builder.build() calls this, after confirming both arguments are set.
  private DaggerWaitingForClassComponent(AppComponent appComponent, LiveView view) {
    initialize(appComponent, view);
  }

  public static WaitingForClassComponent.Builder builder() {
    return new Builder();
  }

  // Asking for the presenter here is what first creates it; initialize() only assembles providers
  // and creates no presenter.
  private WaitingForClassFragment injectFragment(WaitingForClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, waitingForClassPresenterProvider.get());
    return instance;
  }

  // Each factory call keeps the values that the provider fields hold at that moment, so the model
  // provider has to be assigned before the presenter factory receives it. Otherwise the factory
  // would hold null.
  private void initialize(AppComponent appComponent, LiveView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, bound under its contract type for the presenter factory.
    this.waitingForClassModelProvider =
        DoubleCheck.provider(
            (Provider) WaitingForClassModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Passes this.view, the Provider field, because the parameter named view is the bare LiveView.
    this.waitingForClassPresenterProvider =
        DoubleCheck.provider(
            WaitingForClassPresenterFactory.create(
                waitingForClassModelProvider,
                this.view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WaitingForClassFragment fragment) {
    injectFragment(fragment);
  }

  // waitingForClassModule() and setView() fill the same field, and the later call wins;
  // appComponent() and setAppComponent() work the same way.
  private static final class Builder implements WaitingForClassComponent.Builder {
    private LiveView view;

    private AppComponent appComponent;

    @Override
    public WaitingForClassComponent.Builder waitingForClassModule(LiveView view) {
      setView(view);
      return this;
    }

    @Override
    public WaitingForClassComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the LiveView or the app component is missing, so a
     * half-configured component is never created.
     */
    @Override
    public WaitingForClassComponent build() {
      Preconditions.checkBuilderRequirement(view, LiveView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitingForClassComponent(appComponent, view);
    }

    public Builder setView(LiveView view) {
      // Null is rejected immediately with NullPointerException rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null app component fails here, not during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // This provider class and the five after it forward get() to the app component on every call and
  // turn a null result into a NullPointerException with the message shown.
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
      // In this component only the model factory holds this provider.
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
      // No caching here: every get() calls appManager() again.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
