package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AccountModel;
import com.lorreto.live.studentpro.contract.SplashView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own; it only ties the account model to the splash view and
 * passes lifecycle teardown up to the base presenter.
 */
public class AgreementPresenter extends BasePresenter<AccountModel, SplashView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    c_2 mImageLoader;
    f_2 mAppManager;

    public AgreementPresenter(AccountModel model, SplashView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
