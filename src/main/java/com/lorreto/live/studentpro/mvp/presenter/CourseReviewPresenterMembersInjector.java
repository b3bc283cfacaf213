/*
 * Holds one static setter per injected field of CourseReviewPresenter, each a single direct
 * assignment that CourseReviewPresenterFactory.get() calls right after construction.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseReviewPresenterMembersInjector {
    public static void injectErrorHandler(CourseReviewPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(CourseReviewPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The appManager parameter is the ImageLoader and is stored in mImageLoader; the AppManager
     * itself arrives through injectIntegrationManager below. A null value is written as given.
     */
    public static void injectAppManager(CourseReviewPresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectIntegrationManager(CourseReviewPresenter instance, AppManager integrationManager) {
        instance.mAppManager = integrationManager;
    }
}
