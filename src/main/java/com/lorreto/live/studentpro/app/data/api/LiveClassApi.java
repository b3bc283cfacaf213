/*
 * Declares three Retrofit GET endpoints for live classes, each returned as an RxJava Observable of
 * BaseResponse: listing classes for a customer and type, joining a class by password, and reading
 * a class's live status by integer id.
 */
package com.lorreto.live.studentpro.app.data.api;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every parameter is sent as a URL query string, so the password passed to addLiveClass appears in
 * the request URL.
 */
public interface LiveClassApi {

    /**
     * 查询直播课列表
     * @param customerId 用户id
     * @param type 类型
     */
    @GET("queryClass")
    Observable<BaseResponse<ArrayList<LiveCourseEntity>>> queryLiveClasses(@Query("customerId") String customerId, @Query("type") int type);

    /**
     * 加入直播课
     * @param password 直播密码
     */
    @GET("addLiveClass")
    Observable<BaseResponse<String>> addLiveClass(@Query("password") String password);

    /**
     * 直播状态接口
     * @param id 直播课id
     */
    @GET("status")
    Observable<BaseResponse<LiveStatusEntity>> getLiveStatus(@Query("id") int id);
}
