package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters for the presenter; no check is made on null or on values already set.
 */
public final class FinishedClassPresenterInjector {
	public static void injectErrorHandler(FinishedClassPresenter presenter, RxErrorHandler errorHandler) {
		presenter.mErrorHandler = errorHandler;
	}

	public static void injectApplication(FinishedClassPresenter presenter, Application application) {
		presenter.mApplication = application;
	}

	public static void injectImageLoader(FinishedClassPresenter presenter, c_2 imageLoader) {
		presenter.mImageLoader = imageLoader;
	}

	public static void injectAppManager(FinishedClassPresenter presenter, f_2 appManager) {
		presenter.mAppManager = appManager;
	}
}
