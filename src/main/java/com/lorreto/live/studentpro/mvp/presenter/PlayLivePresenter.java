/*
 * Serves a live playback screen with three independent requests to StatusModel. They fetch a user
 * signature, report that a schedule is being watched, and load a live status entity by code. Each
 * request runs on the io scheduler and delivers to the StatusView on the main thread until the
 * activity's DESTROY event. Failure codes always go to showStatus. The calls share nothing but
 * mErrorHandler, so their order does not matter.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.contract.StatusModel;
import com.lorreto.live.studentpro.contract.StatusView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PlayLivePresenter extends BasePresenter<StatusModel, StatusView> {
    /**
     * Used by all three subscribers, and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PlayLivePresenter(StatusModel model, StatusView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is not retained.
        this.mErrorHandler = null;
    }

    /**
     * The only request here with a loading state; on success the view's onUserSigLoaded has to clear
     * it.
     */
    public void getUserSig(String userId) {
        // subscribeOn(io) next to the source runs getUserSig there, and the later
        // subscribeOn(mainThread) puts showLoading on the UI thread.
        mModel.getUserSig(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(mErrorHandler) {
                    @Override
                    public void handleData(String data) {
                        mRootView.onUserSigLoaded(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // A failure code removes the loading state before the status is shown.
                        mRootView.dismissLoading();
                        mRootView.showStatus(code);
                    }
                });
    }

    public void reportWatching(String scheduleId) {
        // Shows no loading state. The string returned for this schedule id is shown to the user as
        // a message.
        mModel.intoLiveClass(scheduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(mErrorHandler) {
                    @Override
                    public void handleData(String data) {
                        mRootView.showMessage(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        // Failure codes go to the view unchanged.
                        mRootView.showStatus(code);
                    }
                });
    }

    /**
     * The int argument goes to the model untouched. Inside handleCode, the parameter of the same
     * name shadows it, so showStatus gets the response code, not this argument.
     */
    public void loadLiveStatus(int code) {
        mModel.getLiveStatus(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<LiveStatusEntity>(mErrorHandler) {
                    @Override
                    public void handleData(LiveStatusEntity data) {
                        // The entity is handed to the view as received, with no checks here.
                        mRootView.onLiveStatusLoaded(data);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.showStatus(code);
                    }
                });
    }
}
