/*
 * Static setters that assign one dependency each to LiveCoursePresenter's mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields. LiveCoursePresenterFactory.get() uses them
 * after construction. They reach the fields directly, so the fields must be package-visible.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCoursePresenterInjector {
	public static void injectErrorHandler(LiveCoursePresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(LiveCoursePresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(LiveCoursePresenter presenter, ImageLoader imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(LiveCoursePresenter presenter, AppManager appManager) {
		presenter.mAppManager = appManager;
	}
}
