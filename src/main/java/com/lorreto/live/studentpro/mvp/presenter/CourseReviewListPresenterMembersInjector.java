/*
 * Assigns the four field dependencies of a CourseReviewListPresenter; the assignments compile only
 * because those fields are visible within this package.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseReviewListPresenterMembersInjector {
    public static void injectErrorHandler(CourseReviewListPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(CourseReviewListPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Takes the ImageLoader under the parameter name appManager and writes it to mImageLoader;
     * nothing is null-checked and a repeat call replaces the earlier value.
     */
    public static void injectAppManager(CourseReviewListPresenter instance, ImageLoader appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectIntegrationManager(CourseReviewListPresenter instance, AppManager integrationManager) {
        instance.mAppManager = integrationManager;
    }
}
