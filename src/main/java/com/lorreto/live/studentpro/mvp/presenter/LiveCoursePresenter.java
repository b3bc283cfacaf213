/*
 * A presenter that joins a SettingsModel to a SettingsView through BasePresenter. It starts no
 * requests and only forwards construction and teardown to the base class.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsModel;
import com.lorreto.live.studentpro.contract.SettingsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LiveCoursePresenter extends BasePresenter<SettingsModel, SettingsView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LiveCoursePresenter(SettingsModel model, SettingsView rootView) {
        // Hands the model and view to BasePresenter, which exposes them to subclasses as mModel
        // and mRootView.
        super(model, rootView);
    }


    /**
     * Only runs the base teardown, because nothing here subscribes or needs releasing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
