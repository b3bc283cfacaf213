/*
 * Supplies the comment-detail request for the presenter: each call asks the repository manager for
 * the API service and returns the request as an Observable. Nothing is sent until a subscriber
 * arrives, and the caller chooses the threads.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.ApiService;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;
import com.lorreto.live.studentpro.module.contract.CommentDetailModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CommentDetailModel extends BaseModel implements CommentDetailModelContract {
    @Inject
    Application application;
    @Inject
    Gson gson;

    public CommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call builds a new request, and the id is forwarded unchanged; the presenter passes
     * whatever string the activity gave it.
     */
    @Override
    public Observable<BaseResponse<CommentDetailEntity>> fetchCommentDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCommentDetail(id);
    }
}
