/*
 * A presenter that joins a CourseModel to a CourseView through BasePresenter. It issues no
 * requests of its own and only forwards construction and teardown to the base class.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.CourseModel;
import com.lorreto.live.studentpro.contract.CourseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseReviewPresenter extends BasePresenter<CourseModel, CourseView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CourseReviewPresenter(CourseModel model, CourseView rootView) {
        // Hands the model and view to BasePresenter, which exposes them to subclasses as mModel
        // and mRootView.
        super(model, rootView);
    }


    /**
     * Only runs the base teardown, because nothing here subscribes or holds an error handler to
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
