/*
 * Fetches the course reviews of one type for a fragment-hosted ReviewView and returns either the
 * list or a status code. The model call runs on the io scheduler and its result arrives on the
 * main thread. The subscription ends at the fragment's DESTROY event. ResponseSubscriber, built
 * with mErrorHandler, sends the outcome to handleData or handleCode.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.lorreto.live.studentpro.contract.ReviewModel;
import com.lorreto.live.studentpro.contract.ReviewView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseReviewListPresenter extends BasePresenter<ReviewModel, ReviewView> {
    /**
     * Passed to every ResponseSubscriber this class creates, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;

    public CourseReviewListPresenter(ReviewModel model, ReviewView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the handler.
        this.mErrorHandler = null;
    }

    public void requestCourseReviews(int type) {
        // The type goes to the model unchanged. Binding to FragmentEvent.DESTROY drops the
        // subscription when the fragment is destroyed, so neither callback reaches a dead view.
        mModel.getCourseReviews(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<CourseReviewEntity>>(mErrorHandler) {
                    @Override
                    public void handleData(ArrayList<CourseReviewEntity> data) {
                        // The list goes to the view as received, with no filtering or empty check
                        // here.
                        mRootView.showCourseReviews(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // Failure codes are passed on unchanged for the view to render.
                        mRootView.showStatus(code);
                    }
                });
    }

    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;
}
