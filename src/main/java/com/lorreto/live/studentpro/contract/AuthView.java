package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;

public interface AuthView extends BaseView {
    /**
     * Separate callbacks for the login result and the register result.
     */
    void showLogin(LoginEntity data);
    void showRegister(LoginEntity data);
    void hideLoading();

    /**
     * Starts the countdown on the code button once a code has been sent.
     */
    void startCountDown();
}
