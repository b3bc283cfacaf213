/*
 * Produces LiveCoursePresenter objects, each constructed from a SettingsModel and a SettingsView
 * taken from providers. get() creates a fresh presenter per call. It then passes four more
 * dependencies through LiveCoursePresenterInjector into fields. The error handler, application,
 * image loader and app manager are therefore unset while the presenter's constructor runs.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsModel;
import com.lorreto.live.studentpro.contract.SettingsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCoursePresenterFactory implements Factory<LiveCoursePresenter> {
	/**
	 * Kept unread until get(), so the factory can be created before any of its dependencies exist.
	 */
	private final Provider<SettingsModel> modelProvider;

	private final Provider<SettingsView> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public LiveCoursePresenterFactory(Provider<SettingsModel> modelProvider,
			Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Same parameters in the same order as the constructor; returns a new factory per call.
	 */
	public static LiveCoursePresenterFactory create(Provider<SettingsModel> modelProvider,
			Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		return new LiveCoursePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructor call only, with nothing injected into fields.
	 */
	public static LiveCoursePresenter newInstance(SettingsModel model, SettingsView view) {
		return new LiveCoursePresenter(model, view);
	}

	@Override
	public LiveCoursePresenter get() {
		// Each call asks every provider once, so the presenter shares whatever instances the
		// providers hand out.
		LiveCoursePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		LiveCoursePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		LiveCoursePresenterInjector.injectApplication(instance, applicationProvider.get());
		LiveCoursePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		LiveCoursePresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
