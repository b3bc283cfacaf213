/*
 * Model for login, SMS and user lookup. Each method obtains the UserApi service from the
 * repository manager and returns one of its Observables unchanged. Callers subscribe to start the
 * request and receive errors through the Observable.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.UserApi;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.contract.AuthModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LiveLoginModel extends BaseModel implements AuthModel {

    Gson gson;
    Application application;

    public LiveLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).loginByPhone(object);
    }

    @Override
    public Observable<BaseResponse<Object>> sendSms(RequestBody object) {
        // The result carries an Object payload, so nothing in the response is parsed into a
        // specific type.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> getUserInfo(String customerId) {
        // Uses getLoginByCustomer, so the result is a LoginEntity like login's, but keyed by
        // customer id instead of a request body.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginByCustomer(customerId);
    }
}
