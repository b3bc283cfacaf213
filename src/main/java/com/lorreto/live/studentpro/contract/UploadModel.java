package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UploadModel extends IModel {
    /**
     * Both calls send a prebuilt OkHttp RequestBody; sendSms returns an untyped payload.
     */
    Observable<BaseResponse<LoginEntity>> login(RequestBody body);
    Observable<BaseResponse<Object>> sendSms(RequestBody body);
}
