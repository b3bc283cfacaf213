/*
 * Asks for version information when checkVersion is called and passes the VersionEntity or a
 * failure code to a VersionView. The request runs on the io scheduler and results arrive on the
 * main thread. It shows no loading state and is cut off at the activity's DESTROY event.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;
import com.lorreto.live.studentpro.contract.VersionModel;
import com.lorreto.live.studentpro.contract.VersionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LiveMainPresenter extends BasePresenter<VersionModel, VersionView> {
    /**
     * Passed to the subscriber in checkVersion, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LiveMainPresenter(VersionModel model, VersionView rootView) {
        super(model, rootView);
    }

    public void checkVersion() {
        // No parameters go to the model, and the presenter does not inspect the result;
        // showVersion receives it as is. Binding to ActivityEvent.DESTROY stops delivery once the
        // activity is gone.
        mModel.getVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<VersionEntity>(mErrorHandler) {
                    @Override
                    public void handleData(VersionEntity data) {
                        mRootView.showVersion(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // Failure codes are forwarded unchanged, and no loading state needs
                        // clearing.
                        mRootView.showStatus(code);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.mErrorHandler = null;
    }
}
