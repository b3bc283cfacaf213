/*
 * Supplies FinishedClassPresenter instances from six stored providers. get() builds a new
 * presenter each time from a LiveCourseModel2 and a LiveCourseView. It then hands the remaining
 * four dependencies to FinishedClassPresenterInjector, which assigns them to fields. The presenter
 * therefore sees its error handler, application, image loader and app manager only after its
 * constructor has finished.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveCourseModel2;
import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinishedClassPresenterFactory implements Factory<FinishedClassPresenter> {
	/**
	 * None of these providers is called until get() runs, so holding the factory does not resolve
	 * anything.
	 */
	private final Provider<LiveCourseModel2> modelProvider;

	private final Provider<LiveCourseView> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public FinishedClassPresenterFactory(Provider<LiveCourseModel2> modelProvider,
			Provider<LiveCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
	 * Static wrapper around the constructor taking the providers in the same order.
	 */
	public static FinishedClassPresenterFactory create(Provider<LiveCourseModel2> modelProvider,
			Provider<LiveCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		return new FinishedClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Bare construction step with no provider involved; the four field dependencies are left for
	 * the injector calls in get().
	 */
	public static FinishedClassPresenter newInstance(LiveCourseModel2 model, LiveCourseView view) {
		return new FinishedClassPresenter(model, view);
	}

	@Override
	public FinishedClassPresenter get() {
		// The constructor arguments are resolved first, then the field dependencies one by one;
		// changing this order would let the constructor run after the injectors, which cannot work
		// since the instance must exist first.
		FinishedClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		FinishedClassPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		FinishedClassPresenterInjector.injectApplication(instance, applicationProvider.get());
		FinishedClassPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		FinishedClassPresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
