/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable of BaseResponse. One
 * registers a live customer from an id, a name, a phone and an integer sex, and yields a String.
 * The other fetches review entries for an integer course type.
 */
package com.lorreto.live.studentpro.app.data.api;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Only the request shape lives here. Retrofit supplies the implementation, and each call is sent
 * when its Observable is subscribed.
 */
public interface CourseReviewApi {

    /**
     * 新建会话
     * @param customerId 用户id
     * @param name 用户名称
     * @param phone 手机号
     * @param sex 性别
     */
    @GET("liveCustomer")
    Observable<BaseResponse<String>> createLiveCustomer(@Query("customerId") String customerId,
                                                        @Query("name") String name,
                                                        @Query("phone") String phone,
                                                        @Query("sex") int sex);

    /**
     * 查询回顾列表
     * @param type 课程类型
     */
    @GET("queryReviewList")
    Observable<BaseResponse<ArrayList<CourseReviewEntity>>> queryReviewList(@Query("type") int type);
}
