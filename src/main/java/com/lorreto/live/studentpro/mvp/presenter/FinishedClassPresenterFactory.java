package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.LiveCourseModel2;
import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as the other presenter factories: construct from model and view, then set the four
 * framework fields, with a new instance on every get.
 */
public final class FinishedClassPresenterFactory implements b_2<FinishedClassPresenter> {
	private final a_2<LiveCourseModel2> modelProvider;

	private final a_2<LiveCourseView> viewProvider;

	private final a_2<RxErrorHandler> errorHandlerProvider;

	private final a_2<Application> applicationProvider;

	private final a_2<c_2> imageLoaderProvider;

	private final a_2<f_2> appManagerProvider;

	public FinishedClassPresenterFactory(a_2<LiveCourseModel2> modelProvider,
			a_2<LiveCourseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static FinishedClassPresenterFactory create(a_2<LiveCourseModel2> modelProvider,
			a_2<LiveCourseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		return new FinishedClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Returns a presenter whose error handler, application, image loader and app manager are still
	 * null until the injector sets them.
	 */
	public static FinishedClassPresenter newInstance(LiveCourseModel2 model, LiveCourseView view) {
		return new FinishedClassPresenter(model, view);
	}

	@Override
	public FinishedClassPresenter get() {
		// The constructor sees only the model and view; the other fields are assigned after it
		// returns.
		FinishedClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		FinishedClassPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		FinishedClassPresenterInjector.injectApplication(instance, applicationProvider.get());
		FinishedClassPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		FinishedClassPresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
