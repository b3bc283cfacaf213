/*
 * Declares two Retrofit GET endpoints for live rooms: one fetches a user signature for a user id,
 * and the other enters a class by schedule id. Both yield a String inside BaseResponse.
 */
package com.lorreto.live.studentpro.app.data.api;

import com.lorreto.live.studentpro.app.data.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveRoomApi {

    /**
     * 生成userSig接口
     * @param userId 用户id
     */
    @GET("getUserSig")
    Observable<BaseResponse<String>> getUserSig(@Query("userId")String userId);

    /**
     * 进入直播课
     * @param scheduleId 直播课ID
     */
    @GET("intoLiveClass")
    Observable<BaseResponse<String>> intoLiveClass(@Query("scheduleId") String scheduleId);
}
