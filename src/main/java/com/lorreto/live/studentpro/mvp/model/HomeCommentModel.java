/*
 * Supplies the home comment list request for its presenter: each call gets the API service from
 * the repository manager and returns the request as an Observable. Nothing is sent until a
 * subscriber arrives, and the caller chooses the threads.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.ApiService;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;
import com.lorreto.live.studentpro.module.contract.HomeCommentModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.util.ArrayList;

public class HomeCommentModel extends BaseModel implements HomeCommentModelContract {
    @Inject
    Application application;
    @Inject
    Gson gson;

    public HomeCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * userId is forwarded unchanged, and the whole list in the response goes back to the presenter
     * through the Observable.
     */
    @Override
    public Observable<BaseResponse<ArrayList<CommentEntity>>> fetchHomeComments(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeComments(userId);
    }
}
