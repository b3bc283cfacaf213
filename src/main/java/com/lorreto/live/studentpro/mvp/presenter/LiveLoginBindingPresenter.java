/*
 * Drives an SMS-code login screen. sendSms requests a code and starts the view's countdown on
 * success, and login submits the caller-built body and gives the resulting LoginEntity to the
 * view. Both calls show loading at subscribe time and run on the io scheduler. They deliver on the
 * main thread and stop at the activity's DESTROY event. A failure code always dismisses loading
 * and goes to showStatus.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.contract.UploadModel;
import com.lorreto.live.studentpro.contract.LoginResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

public class LiveLoginBindingPresenter extends BasePresenter<UploadModel, LoginResultView> {
    /**
     * Used by both subscribers, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LiveLoginBindingPresenter(UploadModel model, LoginResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is not kept.
        this.mErrorHandler = null;
    }

    public void sendSms(RequestBody requestBody) {
        // The first subscribeOn(io) sits nearest the source and decides where the network call
        // runs. The later subscribeOn(mainThread) only moves the subscribe step above it, so
        // doOnSubscribe shows loading on the UI thread. Swapping the two would call showLoading on
        // an io thread.
        mModel.sendSms(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void handleData(Object data) {
                        // Success clears both loading indicators before starting the resend
                        // countdown, and the returned object is ignored.
                        mRootView.hideLoading();
                        mRootView.dismissLoading();
                        mRootView.startCountDown();
                    }

                    @Override
                    public void handleCode(int code) {
                        // On failure no countdown starts, and loading is closed before the status
                        // is shown.
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    public void login(RequestBody requestBody) {
        // Uses the same scheduler order as sendSms: io for the login call, the main thread for
        // showLoading and the callbacks.
        mModel.login(requestBody).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void handleData(LoginEntity data) {
                        // Loading is not dismissed on success here, so onLoginSuccess has to clear
                        // it.
                        mRootView.onLoginSuccess(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }
}
