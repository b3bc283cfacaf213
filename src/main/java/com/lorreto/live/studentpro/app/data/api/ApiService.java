package com.lorreto.live.studentpro.app.data.api;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for teachers' comments. Like the other services it sends its parameters as
 * query strings on GET requests.
 */
public interface ApiService {

    /**
     * 查询点评详情
     * @param id 点评id
     */
    @GET("queryCommentDetail")
    Observable<BaseResponse<CommentDetailEntity>> getCommentDetail(@Query("id") String id);

    /**
     * 查询学生的点评列表
     * @param customerId 用户id
     */
    @GET("queryCommentList")
    Observable<BaseResponse<ArrayList<CommentEntity>>> getHomeComments(@Query("customerId") String customerId);
}
