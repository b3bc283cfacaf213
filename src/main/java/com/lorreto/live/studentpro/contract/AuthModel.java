package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AuthModel extends IModel {
    /**
     * Adds getUserInfo, a lookup by customer id, to the login and submit calls.
     */
    Observable<BaseResponse<LoginEntity>> login(RequestBody body);
    Observable<BaseResponse<Object>> sendSms(RequestBody body);
    /**
     * The lookup returns a LoginEntity.
     */
    Observable<BaseResponse<LoginEntity>> getUserInfo(String customerId);
}
