/*
 * Model for user and organization lookups. getUserList, getOrganizations and getUser each obtain
 * UserApi from the repository manager and return the matching Observable unchanged. getUserList
 * and getUser use the same getCustomers and getLoginByCustomer endpoints as SelectUserModel.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.UserApi;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.contract.OrganizationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SelectOrganizationModel extends BaseModel implements OrganizationModel {

    Gson gson;
    Application application;

    public SelectOrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArrayList<UserEntity>>> getUserList(String keyword, String code) {
        // keyword and code map in order onto getCustomers' two arguments; swapping them would send
        // each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCustomers(keyword, code);
    }

    @Override
    public Observable<BaseResponse<ArrayList<OrganizationEntity>>> getOrganizations(String sessionId) {
        // sessionId is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getOrganizations(sessionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> getUser(String customerId) {
        // Resolves one customer id to a LoginEntity through getLoginByCustomer.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginByCustomer(customerId);
    }
}
