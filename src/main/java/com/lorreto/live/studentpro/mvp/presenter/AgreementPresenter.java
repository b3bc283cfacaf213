/*
 * A presenter that joins an AccountModel to a SplashView through BasePresenter. It starts no
 * requests and only forwards construction and teardown to the base class.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AccountModel;
import com.lorreto.live.studentpro.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AgreementPresenter extends BasePresenter<AccountModel, SplashView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AgreementPresenter(AccountModel model, SplashView rootView) {
        // Hands the model and view to BasePresenter, which exposes them to subclasses as mModel
        // and mRootView.
        super(model, rootView);
    }


    /**
     * Only runs the base teardown, because this presenter has no subscriptions or error handler to
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
