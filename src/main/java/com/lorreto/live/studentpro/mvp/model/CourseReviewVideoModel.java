/*
 * Model with no request methods: the constructor hands the repository manager to BaseModel and
 * onDestroy just delegates upward.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ProfileModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CourseReviewVideoModel extends BaseModel implements ProfileModel {

    /**
     * Package-private fields that stay null until assigned.
     */
    Gson gson;
    Application application;

    public CourseReviewVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
