/*
 * Model with three requests. getLiveStatus goes to LiveClassApi, while intoLiveClass and
 * getUserSig go to LiveRoomApi, and each service is obtained from the repository manager on every
 * call. Every method returns the service Observable unchanged, so callers subscribe to trigger the
 * request.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.LiveClassApi;
import com.lorreto.live.studentpro.app.data.api.LiveRoomApi;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.contract.StatusModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PlayLiveModel extends BaseModel implements StatusModel {

    Gson gson;
    Application application;

    public PlayLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * id is passed unchanged to LiveClassApi.getLiveStatus.
     */
    @Override
    public Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int id) {
        // The status arrives as a LiveStatusEntity, and errors surface through the Observable.
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).getLiveStatus(id);
    }

    /**
     * Delegates to LiveRoomApi.intoLiveClass, passing the schedule id as given.
     */
    @Override
    public Observable<BaseResponse<String>> intoLiveClass(String scheduleId) {
        // Uses a different service interface than getLiveStatus, though both come from the same
        // repository manager; the reply payload is a String.
        return mRepositoryManager.obtainRetrofitService(LiveRoomApi.class).intoLiveClass(scheduleId);
    }

    /**
     * Delegates to LiveRoomApi.getUserSig.
     */
    @Override
    public Observable<BaseResponse<String>> getUserSig(String userId) {
        // userId goes through unchanged, and the reply payload is a String.
        return mRepositoryManager.obtainRetrofitService(LiveRoomApi.class).getUserSig(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
