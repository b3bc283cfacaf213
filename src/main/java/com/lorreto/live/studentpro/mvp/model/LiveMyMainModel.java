/*
 * Model that passes the repository manager to BaseModel and has no request methods; onDestroy
 * defers to the base class.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.TokenModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LiveMyMainModel extends BaseModel implements TokenModel {

    /**
     * These are null until assigned after construction.
     */
    Gson gson;
    Application application;

    public LiveMyMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
