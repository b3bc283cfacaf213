/*
 * Model that fetches version information: getVersion obtains UserApi from the repository manager
 * and returns its getVersion Observable.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.UserApi;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;
import com.lorreto.live.studentpro.contract.VersionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LiveMainModel extends BaseModel implements VersionModel {

    Gson gson;
    Application application;

    public LiveMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VersionEntity>> getVersion() {
        // Takes no arguments. The request is sent when the returned Observable is subscribed, and
        // each subscription issues its own request.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getVersion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
