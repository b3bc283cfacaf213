/*
 * Declares the Retrofit endpoints behind sign-in: listing organizations for an account name,
 * listing that account's customers within one organization, logging in as a chosen customer,
 * sending an SMS code, logging in by phone, and reading app version data. Lookups use GET with
 * query strings, while the SMS and phone-login calls POST a RequestBody that the caller builds.
 * Both login calls yield a LoginEntity, so either path ends in the same result type.
 */
package com.lorreto.live.studentpro.app.data.api;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * sendSms declares its payload as Object, so callers get no typed data from it beyond what
 * BaseResponse carries.
 */
public interface UserApi {

    /**
     * 获取学校列表信息
     * @param accountName 账号名
     */
    @GET("getOrganization")
    Observable<BaseResponse<ArrayList<OrganizationEntity>>> getOrganizations(@Query("accountName") String accountName);

    /**
     * 获取该账号下的学生信息
     * @param accountName 账号名
     * @param organizationId 学校Id
     */
    @GET("getCustomer")
    Observable<BaseResponse<ArrayList<UserEntity>>> getCustomers(@Query("accountName") String accountName,
                                                                 @Query("organizationId") String organizationId);

    /**
     * 选择学生登录
     * @param customerId 被选择学生的id
     */
    @GET("chooseUserLogin")
    Observable<BaseResponse<LoginEntity>> getLoginByCustomer(@Query("customerId") String customerId);

    /**
     * 发送短信验证码
     * @param requestBody 请求体
     */
    @POST("sendSMS")
    Observable<BaseResponse<Object>> sendSms(@Body RequestBody requestBody);

    /**
     * 手机号登录
     * @param requestBody 请求体
     */
    @POST("liveCustomer/login/phone")
    Observable<BaseResponse<LoginEntity>> loginByPhone(@Body RequestBody requestBody);

    /**
     * 获取app版本信息
     */
    @GET("systemParam/version")
    Observable<BaseResponse<VersionEntity>> getVersion();
}
