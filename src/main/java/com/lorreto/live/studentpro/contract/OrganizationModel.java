/*
 * Three requests, each an RxJava Observable wrapping a BaseResponse: a LoginEntity looked up by
 * phone, the users for an organization id and a user id, and the organization list for a phone.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OrganizationModel extends IModel {
    Observable<BaseResponse<LoginEntity>> getUser(String phone);
    Observable<BaseResponse<ArrayList<UserEntity>>> getUserList(String organizationId, String userId);
    Observable<BaseResponse<ArrayList<OrganizationEntity>>> getOrganizations(String phone);
}
