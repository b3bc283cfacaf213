/*
 * Static setters, one per dependency, that assign the error handler, application, image loader and
 * app manager to FinishedClassPresenter's m-prefixed fields. FinishedClassPresenterFactory.get()
 * calls them immediately after building the presenter. The direct assignments require those fields
 * to be accessible from this package.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinishedClassPresenterInjector {
	public static void injectErrorHandler(FinishedClassPresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(FinishedClassPresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(FinishedClassPresenter presenter, ImageLoader imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(FinishedClassPresenter presenter, AppManager appManager) {
		presenter.mAppManager = appManager;
	}
}
