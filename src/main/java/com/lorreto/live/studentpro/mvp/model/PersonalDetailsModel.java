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
     * Its name says upload, but it calls createLiveCustomer, and the four arguments are passed in
     * that exact order.
     */
    @Override
    public Observable<BaseResponse<String>> uploadImage(String type, String token, String area, int instructorId) {
        return mRepositoryManager.obtainRetrofitService(CourseReviewApi.class).createLiveCustomer(type, token,
                area, instructorId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
