/*
 * Model that lists live courses: getLiveCourses obtains LiveClassApi from the repository manager
 * and returns the queryLiveClasses Observable without transforming it.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.LiveClassApi;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.contract.LiveCourseModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class FinishedClassModel extends BaseModel implements LiveCourseModel2 {

    Gson gson;
    Application application;

    public FinishedClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both arguments go unchanged into queryLiveClasses; there is no null check on the customer id
     * and no range check on the type.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LiveCourseEntity>>> getLiveCourses(String customerId, int type) {
        // Nothing is sent here. The HTTP call starts once the returned Observable is subscribed,
        // and a request failure arrives as onError on it rather than as an exception from this
        // method.
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).queryLiveClasses(
                customerId, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
