/*
 * Callbacks that receive the LoginEntity after a login and the list of users once it has loaded.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;

import java.util.ArrayList;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginEntity loginEntity);
    void onUserListLoaded(ArrayList<UserEntity> userEntities);
}
