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
     * tmk is passed unchanged to LiveClassApi.getLiveStatus.
     */
    @Override
    public Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int tmk) {
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).getLiveStatus(tmk);
    }

    /**
     * Delegates to LiveRoomApi.intoLiveClass, passing the token as given.
     */
    @Override
    public Observable<BaseResponse<String>> updateStatus(String token) {
        return mRepositoryManager.obtainRetrofitService(LiveRoomApi.class).intoLiveClass(token);
    }

    /**
     * Delegates to LiveRoomApi.getUserSig; this method deletes nothing on the client side.
     */
    @Override
    public Observable<BaseResponse<String>> deleteStatus(String sessionId) {
        return mRepositoryManager.obtainRetrofitService(LiveRoomApi.class).getUserSig(sessionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
