/*
 * Static setters writing one dependency each into WaitingForClassPresenter's errorHandler,
 * application, imageLoader and appManager fields, with no check on the value passed. Unlike the
 * other injectors in this package, the target fields lack the m prefix. Renaming the fields means
 * changing these assignments too.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitingForClassPresenterInjector {
	public static void injectErrorHandler(WaitingForClassPresenter presenter, RxErrorHandler errorHandler) {
		presenter.errorHandler = errorHandler;
	}

	public static void injectApplication(WaitingForClassPresenter presenter, Application application) {
		presenter.application = application;
	}

	public static void injectImageLoader(WaitingForClassPresenter presenter, ImageLoader imageLoader) {
		presenter.imageLoader = imageLoader;
	}

	public static void injectAppManager(WaitingForClassPresenter presenter, AppManager appManager) {
		presenter.appManager = appManager;
	}
}
