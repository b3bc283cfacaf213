/*
 * Model that hands its repository manager to BaseModel and adds no request methods.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.AccountModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AgreementModel extends BaseModel implements AccountModel {

    /**
     * Package-private so the members injector can set it; null until injection runs.
     */
    Gson gson;
    Application application;

    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
