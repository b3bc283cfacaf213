package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.LiveClassApi;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.contract.LiveModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class WaitingForClassModel extends BaseModel implements LiveModel {

    Gson gson;
    Application application;

    public WaitingForClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes classId and tmk into queryLiveClasses, the same endpoint FinishedClassModel calls
     * with a start time and a page size.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LiveCourseEntity>>> getLiveCourses(String classId, int tmk) {
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).queryLiveClasses(
                classId, tmk);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int tmk) {
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).getLiveStatus(tmk);
    }

    /**
     * Calls addLiveClass with the id, in spite of the method's name.
     */
    @Override
    public Observable<BaseResponse<String>> getRoomInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(LiveClassApi.class).addLiveClass(id);
    }
}
