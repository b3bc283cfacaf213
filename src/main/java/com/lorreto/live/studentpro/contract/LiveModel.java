package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface LiveModel extends IModel {
    /**
     * The type is passed as an integer code.
     */
    Observable<BaseResponse<ArrayList<LiveCourseEntity>>> getLiveCourses(String customerId, int type);
    /**
     * Takes a numeric course id, while addLiveClass takes the class password as a String.
     */
    Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(int liveCourseId);
    /**
     * The answer comes back as a plain String inside the response.
     */
    Observable<BaseResponse<String>> addLiveClass(String password);
}
