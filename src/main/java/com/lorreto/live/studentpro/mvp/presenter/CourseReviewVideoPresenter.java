/*
 * A presenter that joins a ProfileModel to a ProfileView through BasePresenter. It makes no
 * requests and only forwards construction and teardown to the base class.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileModel;
import com.lorreto.live.studentpro.contract.ProfileView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseReviewVideoPresenter extends BasePresenter<ProfileModel, ProfileView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CourseReviewVideoPresenter(ProfileModel model, ProfileView rootView) {
        // Hands the model and view to BasePresenter, which exposes them to subclasses as mModel
        // and mRootView.
        super(model, rootView);
    }


    /**
     * Only runs the base teardown, because no subscription or error handler needs releasing here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
