/*
 * Drives organization and user selection. Each public method asks the OrganizationModel for data,
 * runs the request on an IO thread and delivers the result to the OrganizationView on the main
 * thread. Every request shows a loading indicator when it subscribes and hides it in both
 * handleData and handleCode, then either hands over the data or shows the status code. Each stream
 * is bound to the activity lifecycle and ends at its DESTROY event, so no callback reaches the
 * view after that.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.contract.OrganizationModel;
import com.lorreto.live.studentpro.contract.OrganizationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelectOrganizationPresenter extends BasePresenter<OrganizationModel, OrganizationView> {
    /**
     * Package-visible dependency fields. The error handler is passed to every ResponseSubscriber
     * built here and is cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SelectOrganizationPresenter(OrganizationModel model, OrganizationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter keeps no reference to the handler once
        // destroyed.
        errorHandler = null;
    }

    /**
     * Loads the users of one organization filtered by type; both strings go to the model
     * unchanged.
     */
    public void fetchUsers(String organizationId, String type) {
        // The first subscribeOn puts the model call on an IO thread. The second, placed below
        // doOnSubscribe, makes showLoading run on the main thread: in RxJava the subscribeOn
        // nearest the source decides where the source runs, and doOnSubscribe runs on the thread
        // chosen by the subscribeOn beneath it.
        mModel.getUserList(organizationId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<UserEntity>>(errorHandler) {
                    // Both callbacks hide the indicator first, so the view leaves the loading
                    // state whichever of the two paths the response takes.
                    @Override
                    public void handleData(ArrayList<UserEntity> userList) {
                        mRootView.hideLoading();
                        mRootView.onUserList(userList);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Same pipeline as fetchUsers, but requests organizations under the given id and passes the
     * list to onOrganizations.
     */
    public void fetchOrganizations(String id) {
        mModel.getOrganizations(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<OrganizationEntity>>(errorHandler) {
                    @Override
                    public void handleData(ArrayList<OrganizationEntity> organizationList) {
                        mRootView.hideLoading();
                        mRootView.onOrganizations(organizationList);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Fetches one user by id through getUser and passes the resulting LoginEntity to onLogin. A
     * status code goes to showStatus, as in the other requests.
     */
    public void login(String userId) {
        mModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LoginEntity>(errorHandler) {
                    @Override
                    public void handleData(LoginEntity loginEntity) {
                        mRootView.hideLoading();
                        mRootView.onLogin(loginEntity);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

}
