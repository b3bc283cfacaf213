/*
 * Loads one comment's detail for an activity view. The request comes from the model and runs off
 * the main thread, the loading dialog is shown when the subscription starts, and the outcome
 * reaches the data handler or the code handler on the main thread. The subscription is bound to
 * the activity's DESTROY event, and onDestroy drops the error handler after the base teardown.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;
import com.lorreto.live.studentpro.module.contract.CommentDetailModelContract;
import com.lorreto.live.studentpro.module.contract.CommentDetailViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommentDetailPresenter extends BasePresenter<CommentDetailModelContract, CommentDetailViewContract> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CommentDetailPresenter(CommentDetailModelContract model, CommentDetailViewContract view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadCommentDetail(String id) {
        // With two subscribeOn calls, the first one (io) decides where the request runs and the
        // second (main thread) decides where doOnSubscribe runs, so showLoading touches the view
        // on the UI thread.
        mModel.fetchCommentDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommentDetailEntity>(errorHandler) {
                    @Override
                    public void handleData(CommentDetailEntity entity) {
                        // The dialog is closed after the content is shown, and handleCode closes it
                        // too; any new outcome path must close it as well or it stays open.
                        mRootView.showCommentDetail(entity);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void handleCode(int code) {
                        // showError receives only the code, and the activity's version leaves the
                        // screen as it is, so hiding the dialog here is the only visible effect.
                        mRootView.showError(code);
                        mRootView.hideLoading();
                    }
                });
    }
}
