/*
 * Model that hands its repository manager to BaseModel and declares no request methods; onDestroy
 * only calls the base version.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.RegisterModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SplashActivityModel extends BaseModel implements RegisterModel {

    /**
     * Set after construction by the members injector.
     */
    Gson gson;
    Application application;

    public SplashActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
