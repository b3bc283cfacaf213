package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ImageModel extends IModel {
    /**
     * The server's result comes back as a String; client is an integer code.
     */
    Observable<BaseResponse<String>> uploadImage(String contentType, String fileName, String idKey, int client);
}
