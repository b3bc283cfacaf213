/*
 * Model for login and SMS requests. Each method obtains the UserApi service from the repository
 * manager and returns that service's Observable for the given request body.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.UserApi;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.contract.UploadModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LiveLoginBindingModel extends BaseModel implements UploadModel {

    Gson gson;
    Application application;

    public LiveLoginBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(RequestBody body) {
        // Returns the loginByPhone Observable as is. The request runs on subscription, and the
        // body is sent without any check here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginByPhone(body);
    }

    /**
     * The caller has to build the request body.
     */
    @Override
    public Observable<BaseResponse<Object>> sendSms(RequestBody body) {
        // The response payload is typed as Object, so callers get no parsed SMS result.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
