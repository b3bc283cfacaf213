/*
 * A presenter that joins a TokenModel to a TokenView through BasePresenter. It makes no requests
 * and only forwards construction and teardown to the base class.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenModel;
import com.lorreto.live.studentpro.contract.TokenView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LiveMyMainPresenter extends BasePresenter<TokenModel, TokenView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LiveMyMainPresenter(TokenModel model, TokenView rootView) {
        // Hands the model and view to BasePresenter, which exposes them to subclasses as mModel
        // and mRootView.
        super(model, rootView);
    }

    /**
     * Only runs the base teardown, because no subscription or error handler is held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
