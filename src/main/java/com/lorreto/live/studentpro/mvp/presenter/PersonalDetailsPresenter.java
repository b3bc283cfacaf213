/*
 * Saves a customer's name, phone and sex through ImageModel.createLiveCustomer and reports the
 * returned string or a failure code to an ImageView2. Loading is shown on the main thread at
 * subscribe time, and the call runs on the io scheduler. The chain ends at the activity's DESTROY
 * event.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.contract.ImageModel;
import com.lorreto.live.studentpro.contract.ImageView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PersonalDetailsPresenter extends BasePresenter<ImageModel, ImageView2> {
    /**
     * Shared with the subscriber in updateProfile, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PersonalDetailsPresenter(ImageModel model, ImageView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is not kept.
        this.mErrorHandler = null;
    }

    public void updateProfile(String customerId, String name, String phone, int sex) {
        // All four values go to the model as given, and sex is an int whose range is not checked
        // here. The io/mainThread subscribeOn pair keeps the network call off the UI thread while
        // showLoading runs on it.
        mModel.createLiveCustomer(customerId, name, phone, sex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(mErrorHandler) {
                    @Override
                    public void handleData(String data) {
                        // Success does not dismiss loading here, so onDetailsSaved has to clear
                        // it.
                        mRootView.onDetailsSaved(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // On failure the status is shown before loading is dismissed, the reverse
                        // of the order used in the other presenters.
                        mRootView.showStatus(code);
                        mRootView.dismissLoading();
                    }

                });
    }
}
