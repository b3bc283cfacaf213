/*
 * Callbacks that each take one loaded result, either a LoginEntity, a list of users or a list of
 * organizations, matching the types OrganizationModel returns.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;

import java.util.ArrayList;

public interface OrganizationView extends BaseView {
    void onLogin(LoginEntity data);
    void onUserList(ArrayList<UserEntity> data);
    void onOrganizations(ArrayList<OrganizationEntity> data);
}
