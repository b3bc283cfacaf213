/*
 * Drives user selection and login. fetchUsers and login each call the LoginModel on an IO thread,
 * show a loading indicator on the main thread when the request subscribes, and return to the main
 * thread to hide it and report either the data or a status code to the LoginView. Both streams end
 * at the activity's DESTROY event, so the view receives no callbacks after that.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.contract.LoginModel;
import com.lorreto.live.studentpro.contract.LoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelectUserPresenter extends BasePresenter<LoginModel, LoginView> {
    /**
     * The error handler is given to each ResponseSubscriber and is cleared in onDestroy; the other
     * three fields are not read in this class.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectUserPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's reference to the handler.
        errorHandler = null;
    }

    /**
     * The first subscribeOn places the model call on IO, and the later one keeps doOnSubscribe,
     * and so showLoading, on the main thread.
     */
    public void fetchUsers(String organizationId, String type) {
        mModel.getUserList(organizationId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<UserEntity>>(errorHandler) {
                    @Override
                    public void handleData(ArrayList<UserEntity> userList) {
                        // The indicator is hidden before the list reaches onUserListLoaded;
                        // handleCode likewise hides it before showStatus.
                        mRootView.hideLoading();
                        mRootView.onUserListLoaded(userList);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Logs in with the given user id through the model. Success goes to onLoginSuccess, and a
     * status code goes to showStatus.
     */
    public void login(String userId) {
        mModel.login(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LoginEntity>(errorHandler) {
                    @Override
                    public void handleData(LoginEntity loginEntity) {
                        mRootView.hideLoading();
                        mRootView.onLoginSuccess(loginEntity);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

}
