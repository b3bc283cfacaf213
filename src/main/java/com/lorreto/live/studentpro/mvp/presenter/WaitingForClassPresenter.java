/*
 * Serves a fragment screen that checks a course's live status, lists a student's live courses and
 * joins a live class with a password. Each request runs on an IO thread, returns to the main
 * thread and ends at the fragment's DESTROY event. The status check and the join show a loading
 * indicator. The course list loads without one, and the join reports its success string through
 * showError.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.contract.LiveModel;
import com.lorreto.live.studentpro.contract.LiveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WaitingForClassPresenter extends BasePresenter<LiveModel, LiveView> {
    /**
     * The error handler is passed to each ResponseSubscriber and is cleared on destroy; the other
     * three fields are unused here.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WaitingForClassPresenter(LiveModel model, LiveView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter drops its reference to it.
        errorHandler = null;
    }

    /**
     * Asks the model for the live status of one course. The entity goes to showLiveStatus, and a
     * status code goes to showStatus.
     */
    public void fetchLiveStatus(int courseId) {
        // Binding uses FragmentEvent rather than ActivityEvent, so the view must supply fragment
        // lifecycle events for the stream to end at DESTROY.
        mModel.getLiveStatus(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LiveStatusEntity>(errorHandler) {
                    @Override
                    public void handleData(LiveStatusEntity entity) {
                        mRootView.hideLoading();
                        mRootView.showLiveStatus(entity);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Loads a student's live courses. The model receives the id with a fixed second argument of 1.
     */
    public void fetchLiveCourses(String studentId) {
        // There is no doOnSubscribe and no second subscribeOn here, so no loading indicator is
        // shown or hidden for this request; results and codes go straight to the view.
        mModel.getLiveCourses(studentId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<LiveCourseEntity>>(errorHandler) {
                    @Override
                    public void handleData(ArrayList<LiveCourseEntity> courseList) {
                        mRootView.showLiveCourses(courseList);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * Sends the password to the model to join a class, with a loading indicator while the request
     * runs.
     */
    public void addLiveClass(String password) {
        mModel.addLiveClass(password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(errorHandler) {
                    @Override
                    public void handleData(String data) {
                        // The success string is shown through showError, and the indicator is
                        // hidden after it rather than before, unlike the other requests.
                        mRootView.showError(data);
                        mRootView.hideLoading();
                    }

                    // A status code only hides the indicator; unlike the other requests, nothing
                    // is passed to showStatus.
                    @Override
                    public void handleCode(int code) {
                        mRootView.hideLoading();
                    }
                });
    }

}
