package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns straight to the presenter fields, which must stay reachable from this package.
 */
public final class LiveCoursePresenterInjector {
	public static void injectErrorHandler(LiveCoursePresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(LiveCoursePresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(LiveCoursePresenter presenter, c_2 imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(LiveCoursePresenter presenter, f_2 appManager) {
		presenter.mAppManager = appManager;
	}
}
