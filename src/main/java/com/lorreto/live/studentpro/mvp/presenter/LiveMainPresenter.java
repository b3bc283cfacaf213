package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;
import com.lorreto.live.studentpro.contract.VersionModel;
import com.lorreto.live.studentpro.contract.VersionView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.h_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Checks the app version once per call and passes the result or a status code to the view.
 */
public class LiveMainPresenter extends BasePresenter<VersionModel, VersionView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    c_2 mImageLoader;
    f_2 mAppManager;

    public LiveMainPresenter(VersionModel model, VersionView rootView) {
        super(model, rootView);
    }

    /**
     * No loading state is shown; the check runs quietly and stops when the activity is destroyed.
     */
    public void checkVersion() {
        mModel.getVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h_2.a(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<VersionEntity>(mErrorHandler) {
                    @Override
                    public void handleData(VersionEntity data) {
                        mRootView.showVersion(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.showStatus(code);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
