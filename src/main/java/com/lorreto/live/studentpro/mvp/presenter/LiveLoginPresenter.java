/*
 * All three requests share one shape. Loading is shown at subscribe time on the main thread, the
 * AuthModel call runs on the io scheduler, and results are delivered to the AuthView on the main
 * thread until the activity's DESTROY event. Each ResponseSubscriber is built with mErrorHandler,
 * and every failure code dismisses loading before calling showStatus. The requests share no state,
 * so they can be called in any order.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.contract.AuthModel;
import com.lorreto.live.studentpro.contract.AuthView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

/**
 * Handles choosing the student, phone login and sending the SMS code for one activity, each with a loading
 * state.
 */
public class LiveLoginPresenter extends BasePresenter<AuthModel, AuthView> {
    /**
     * Handed to every subscriber this class builds, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LiveLoginPresenter(AuthModel model, AuthView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is not held past the view.
        this.mErrorHandler = null;
    }

    public void chooseUserLogin(String customerId) {
        // subscribeOn(io) sits below getUserInfo, so the request runs there. The
        // subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the UI thread.
        mModel.getUserInfo(customerId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void handleData(LoginEntity data) {
                        // Loading is cleared before showLogin, so the view receives the result
                        // with no spinner still up.
                        mRootView.dismissLoading();
                        mRootView.showLogin(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // A failure code closes loading first, then shows the status.
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Unlike chooseUserLogin, success goes to showRegister and loading is left for the view to
     * clear.
     */
    public void loginByPhone(RequestBody requestBody) {
        // Uses the same scheduler arrangement as chooseUserLogin: io for the login call, the main
        // thread for showLoading and the callbacks.
        mModel.login(requestBody).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void handleData(LoginEntity data) {
                        mRootView.showRegister(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // Failure ends loading here, unlike success.
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    public void sendSms(RequestBody body) {
        // The body is sent exactly as the caller built it, with no validation here.
        mModel.sendSms(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void handleData(Object data) {
                        // Both hideLoading and dismissLoading run before startCountDown, whatever
                        // the returned object holds.
                        mRootView.hideLoading();
                        mRootView.dismissLoading();
                        mRootView.startCountDown();
                    }

                    @Override
                    public void handleCode(int code) {
                        // A failure code closes loading and leaves the countdown unstarted.
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }
}
