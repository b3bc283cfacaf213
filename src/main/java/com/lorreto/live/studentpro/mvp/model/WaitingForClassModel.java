/*
 * Model for live classes: getLiveCourses, getLiveStatus and addLiveClass each obtain LiveClassApi
 * from the repository manager and return one of its Observables unchanged. Requests run only when
 * callers subscribe, and failures come back through the Observable.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.LiveClassApi;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.contract.LiveModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class WaitingForClassModel extends BaseModel implements LiveModel {

    Gson gson;
    Application application;

    public WaitingForClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes customerId and type into queryLiveClasses, the same endpoint FinishedClassModel calls
     * for the finished classes.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LiveCourseEntity>>> getLiveCourses(String customerId, int type) {
        // customerId and type fill queryLiveClasses' two arguments in this order.
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).queryLiveClasses(
                customerId, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int id) {
        // Makes the same call as PlayLiveModel.getLiveStatus; the id is forwarded unchanged and
        // the result is a LiveStatusEntity.
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).getLiveStatus(id);
    }

    /**
     * Calls addLiveClass with the password.
     */
    @Override
    public Observable<BaseResponse<String>> addLiveClass(String password) {
        // The password is sent as is, with no emptiness check, and the reply payload is a String.
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).addLiveClass(password);
    }
}
