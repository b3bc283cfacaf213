package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsModel;
import com.lorreto.live.studentpro.contract.SettingsView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import e.b.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the live course presenter from the settings model and view; each get resolves every
 * provider again and returns a new instance.
 */
public final class LiveCoursePresenterFactory implements b_2<LiveCoursePresenter> {
	private final a_2<SettingsModel> modelProvider;

	private final a_2<SettingsView> viewProvider;

	private final a_2<RxErrorHandler> errorHandlerProvider;

	private final a_2<Application> applicationProvider;

	private final a_2<c_2> imageLoaderProvider;

	private final a_2<f_2> appManagerProvider;

	public LiveCoursePresenterFactory(a_2<SettingsModel> modelProvider,
			a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static LiveCoursePresenterFactory create(a_2<SettingsModel> modelProvider,
			a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
			a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
			a_2<f_2> appManagerProvider) {
		return new LiveCoursePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Leaves the four injected fields null; only get fills them.
	 */
	public static LiveCoursePresenter newInstance(SettingsModel model, SettingsView view) {
		return new LiveCoursePresenter(model, view);
	}

	@Override
	public LiveCoursePresenter get() {
		// Fields are set after construction, so code in the constructor must not depend on them.
		LiveCoursePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		LiveCoursePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		LiveCoursePresenterInjector.injectApplication(instance, applicationProvider.get());
		LiveCoursePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
		LiveCoursePresenterInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
