/*
 * Loads the home comment list for a fragment view. The model's request runs on the io scheduler,
 * results arrive on the main thread, and the subscription ends when the fragment reaches DESTROY.
 * A list goes to showComments and a code goes to showLoadError; neither path shows or hides a
 * loading indicator.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.app.net.ResponseSubscriber;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;
import com.lorreto.live.studentpro.module.contract.HomeCommentModelContract;
import com.lorreto.live.studentpro.module.contract.HomeCommentViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeCommentPresenter extends BasePresenter<HomeCommentModelContract, HomeCommentViewContract> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public HomeCommentPresenter(HomeCommentModelContract model, HomeCommentViewContract view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadHomeComments(String userId) {
        // There is no doOnSubscribe step here, so a single subscribeOn is enough: nothing touches
        // the view before the result is observed on the main thread.
        mModel.fetchHomeComments(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<ArrayList<CommentEntity>>(errorHandler) {
                    @Override
                    public void handleData(ArrayList<CommentEntity> commentEntities) {
                        // The list is handed to the view exactly as received, with no filtering or
                        // empty check.
                        mRootView.showComments(commentEntities);
                    }

                    @Override
                    public void handleCode(int code) {
                        mRootView.showLoadError(code);
                    }
                });
    }
}
