/*
 * Requests the live courses for a customer from LiveCourseModel2 and passes either the list or a
 * status code to a fragment-hosted LiveCourseView. The call runs on the io scheduler and results
 * are delivered on the main thread. The subscription ends at the fragment's DESTROY event, and no
 * loading state is shown.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.contract.LiveCourseModel2;
import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the finished classes of one customer; the model is always asked with the fixed second argument 2.
 */
public class FinishedClassPresenter extends BasePresenter<LiveCourseModel2, LiveCourseView> {
    /**
     * Shared by the ResponseSubscriber in requestFinishedClasses, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;

    public FinishedClassPresenter(LiveCourseModel2 model, LiveCourseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the handler is not retained beyond the view's life.
        this.mErrorHandler = null;
    }

    public void requestFinishedClasses(String customerId) {
        // The customer id is forwarded exactly as given, with no null or empty check before the
        // call.
        mModel.getLiveCourses(customerId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<LiveCourseEntity>>(mErrorHandler) {
                    @Override
                    public void handleData(ArrayList<LiveCourseEntity> data) {
                        // The list is handed to the view straight, with no filtering here.
                        mRootView.showLiveCourses(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // Failure codes reach the view unchanged.
                        mRootView.showStatus(code);
                    }
                });
    }

    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
}
