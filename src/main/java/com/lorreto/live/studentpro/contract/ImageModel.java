package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ImageModel extends IModel {
    /**
     * The server's result comes back as a String; sex is an integer code.
     */
    Observable<BaseResponse<String>> createLiveCustomer(String customerId, String name, String phone, int sex);
}
