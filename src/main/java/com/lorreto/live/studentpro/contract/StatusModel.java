package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StatusModel extends IModel {
    /**
     * Reads the status by numeric id; updates and deletes return a String.
     */
    Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int liveId);
    Observable<BaseResponse<String>> updateStatus(String content);
    /**
     * Deletion takes the id as a String.
     */
    Observable<BaseResponse<String>> deleteStatus(String id);
}
