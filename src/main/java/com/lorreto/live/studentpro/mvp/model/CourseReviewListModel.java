/*
 * Model that fetches course reviews: getCourseReviews obtains the CourseReviewApi service from the
 * repository manager and returns its queryReviewList Observable unchanged.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.CourseReviewApi;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.lorreto.live.studentpro.contract.ReviewModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CourseReviewListModel extends BaseModel implements ReviewModel {

    Gson gson;
    Application application;

    public CourseReviewListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The type filter goes to queryReviewList as given. The request is made only when the caller
     * subscribes to the returned Observable, and results or errors arrive through it.
     */
    @Override
    public Observable<BaseResponse<ArrayList<CourseReviewEntity>>> getCourseReviews(int type) {
        return mRepositoryManager.obtainRetrofitService(CourseReviewApi.class).queryReviewList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
