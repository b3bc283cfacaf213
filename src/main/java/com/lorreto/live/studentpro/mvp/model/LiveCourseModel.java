/*
 * Model that hands its repository manager to BaseModel and declares no requests; onDestroy only
 * calls the base implementation.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.SettingsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LiveCourseModel extends BaseModel implements SettingsModel {

    /**
     * These default to null until something assigns them.
     */
    Gson gson;
    Application application;

    public LiveCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
