package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StatusModel extends IModel {
    /**
     * Reads the status by numeric id; entering the class and the user sig return a String.
     */
    Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int liveId);
    Observable<BaseResponse<String>> intoLiveClass(String scheduleId);
    /**
     * The user sig is asked for by user id, as a String.
     */
    Observable<BaseResponse<String>> getUserSig(String userId);
}
