package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into the presenter's fields, so the fields must stay visible inside this
 * package.
 */
public final class CourseReviewVideoPresenterInjector {
	public static void injectErrorHandler(CourseReviewVideoPresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(CourseReviewVideoPresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(CourseReviewVideoPresenter presenter, c_2 imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(CourseReviewVideoPresenter presenter, f_2 appManager) {
		presenter.mAppManager = appManager;
	}
}
