/*
 * Builds FinishedClass-style presenters for Dagger, here CourseReviewVideoPresenter. The six
 * providers are kept at construction and read only inside get(). Each get() call constructs a new
 * presenter from the model and view. It then passes the error handler, application, image loader
 * and app manager to CourseReviewVideoPresenterInjector, which writes each into a presenter field.
 * Because those four values arrive after the constructor returns, the presenter's constructor
 * cannot depend on them.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileModel;
import com.lorreto.live.studentpro.contract.ProfileView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseReviewVideoPresenterFactory implements Factory<CourseReviewVideoPresenter> {
	/**
	 * Providers are stored without being called, so creating the factory resolves no dependency;
	 * resolution happens per get() call.
	 */
	private final Provider<ProfileModel> modelProvider;

	private final Provider<ProfileView> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public CourseReviewVideoPresenterFactory(Provider<ProfileModel> modelProvider,
			Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
	 * Static entry with the same argument order as the constructor, so callers need not use new.
	 */
	public static CourseReviewVideoPresenterFactory create(Provider<ProfileModel> modelProvider,
			Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		return new CourseReviewVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Runs only the constructor, so the presenter it returns lacks the four fields that get()
	 * fills in afterwards.
	 */
	public static CourseReviewVideoPresenter newInstance(ProfileModel model, ProfileView view) {
		return new CourseReviewVideoPresenter(model, view);
	}

	@Override
	public CourseReviewVideoPresenter get() {
		// Model and view are resolved first because the constructor needs them; each provider's
		// get() is then called once per presenter, in the order shown.
		CourseReviewVideoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		CourseReviewVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		CourseReviewVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
		CourseReviewVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		CourseReviewVideoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
