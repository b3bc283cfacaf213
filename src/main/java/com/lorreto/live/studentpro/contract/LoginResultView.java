package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;

public interface LoginResultView extends BaseView {
    /**
     * Callbacks for a login result and for hiding the loading state.
     */
    void onLoginSuccess(LoginEntity data);
    void hideLoading();

    /**
     * Starts the countdown on the code button once a code has been sent.
     */
    void startCountDown();
}
