/*
 * Model with one request: createLiveCustomer obtains CourseReviewApi from the repository manager
 * and returns its createLiveCustomer Observable.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.CourseReviewApi;
import com.lorreto.live.studentpro.contract.ImageModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PersonalDetailsModel extends BaseModel implements ImageModel {

    Gson gson;
    Application application;

    public PersonalDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls createLiveCustomer; the four arguments are passed in that exact order.
     */
    @Override
    public Observable<BaseResponse<String>> createLiveCustomer(String customerId, String name, String phone, int sex) {
        // Values are passed through as given, with sex as a plain int and no range check here. The
        // reply is a BaseResponse holding a String, delivered once the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CourseReviewApi.class).createLiveCustomer(customerId, name,
                phone, sex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
