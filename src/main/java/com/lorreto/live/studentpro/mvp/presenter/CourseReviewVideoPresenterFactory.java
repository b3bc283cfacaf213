package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileModel;
import com.lorreto.live.studentpro.contract.ProfileView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter from the model and view, then fills its four framework fields; every call to
 * get makes a new instance.
 */
public final class CourseReviewVideoPresenterFactory implements b_2<CourseReviewVideoPresenter> {
	private final a_2<ProfileModel> modelProvider;

	private final a_2<ProfileView> viewProvider;

	private final a_2<RxErrorHandler> errorHandlerProvider;

	private final a_2<Application> applicationProvider;

	private final a_2<c_2> imageLoaderProvider;

	private final a_2<f_2> appManagerProvider;

	/**
	 * Keeps the providers and resolves none of them here; each one is asked for a value only
	 * inside get.
	 */
	public CourseReviewVideoPresenterFactory(a_2<ProfileModel> modelProvider,
			a_2<ProfileView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static CourseReviewVideoPresenterFactory create(a_2<ProfileModel> modelProvider,
			a_2<ProfileView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		return new CourseReviewVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Builds the presenter with only its constructor arguments; a presenter made this way has its
	 * injected fields still null.
	 */
	public static CourseReviewVideoPresenter newInstance(ProfileModel model, ProfileView view) {
		return new CourseReviewVideoPresenter(model, view);
	}

	@Override
	public CourseReviewVideoPresenter get() {
		// The constructor runs before any field is set, so the presenter's constructor must not
		// use the error handler, application, image loader or app manager.
		CourseReviewVideoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		CourseReviewVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		CourseReviewVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
		CourseReviewVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		CourseReviewVideoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
