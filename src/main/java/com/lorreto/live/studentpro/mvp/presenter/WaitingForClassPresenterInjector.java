package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's framework fields after construction; each method only assigns, so a null
 * argument is stored as null and nothing here checks it.
 */
public final class WaitingForClassPresenterInjector {
	public static void injectErrorHandler(WaitingForClassPresenter presenter, RxErrorHandler errorHandler) {
		presenter.errorHandler = errorHandler;
	}

	public static void injectApplication(WaitingForClassPresenter presenter, Application application) {
		presenter.application = application;
	}

	public static void injectImageLoader(WaitingForClassPresenter presenter, c_2 imageLoader) {
		presenter.imageLoader = imageLoader;
	}

	public static void injectAppManager(WaitingForClassPresenter presenter, f_2 appManager) {
		presenter.appManager = appManager;
	}
}
