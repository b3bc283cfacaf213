/*
 * Model that passes its repository manager to BaseModel and defines no request methods; onDestroy
 * only delegates to the base class.
 */
package com.lorreto.live.studentpro.mvp.model;

import android.app.Application;

import com.lorreto.live.studentpro.contract.CourseModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CourseReviewModel extends BaseModel implements CourseModel {

    /**
     * Set by the members injector after construction.
     */
    Gson gson;
    Application application;

    public CourseReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
