/*
 * Two requests, each an RxJava Observable wrapping a BaseResponse: logging in by a single name
 * string returns a LoginEntity, and listing users takes an organization id and a content type.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface LoginModel extends IModel {
    Observable<BaseResponse<LoginEntity>> login(String name);
    Observable<BaseResponse<ArrayList<UserEntity>>> getUserList(String organizationId, String contentType);
}
