/*
 * Static setters that each write one dependency into a CourseReviewVideoPresenter field:
 * mErrorHandler, mApplication, mImageLoader or mAppManager.
 * CourseReviewVideoPresenterFactory.get() calls all four right after construction. The fields are
 * assigned directly, so they must stay visible within this package.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseReviewVideoPresenterInjector {
	public static void injectErrorHandler(CourseReviewVideoPresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(CourseReviewVideoPresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(CourseReviewVideoPresenter presenter, ImageLoader imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(CourseReviewVideoPresenter presenter, AppManager appManager) {
		presenter.mAppManager = appManager;
	}
}
