/*
 * Model that lists users and logs one in: both methods obtain UserApi from the repository manager
 * and return its Observable unchanged.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.api.UserApi;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.contract.LoginModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SelectUserModel extends BaseModel implements LoginModel {

    Gson gson;
    Application application;

    public SelectUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArrayList<UserEntity>>> getUserList(String token, String organization) {
        // token and organization fill getCustomers' two positional arguments, the same slots
        // SelectOrganizationModel fills with keyword and code.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCustomers(token, organization);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(String token) {
        // The token is passed to getLoginByCustomer, the same call SelectOrganizationModel.getUser
        // makes with a customer id; the result is a LoginEntity.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getLoginByCustomer(token);
    }
}
