/*
 * Holds a RegisterModel and RegisterView for the splash screen but starts no requests of its own.
 * Its four dependency fields are only declared, and onDestroy just calls the base teardown.
 */
package com.lorreto.live.studentpro.mvp.presenter;

import android.app.Application;

import com.lorreto.live.studentpro.contract.RegisterModel;
import com.lorreto.live.studentpro.contract.RegisterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashActivityPresenter extends BasePresenter<RegisterModel, RegisterView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashActivityPresenter(RegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
