/*
 * Declares one request that returns the live courses for a customer id and an integer type, as an
 * RxJava Observable.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface LiveCourseModel2 extends IModel {
    Observable<BaseResponse<ArrayList<LiveCourseEntity>>> getLiveCourses(String customerId, int type);
}
