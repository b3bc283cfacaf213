package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ReviewModel extends IModel {
    /**
     * Returns the reviews of the course given by its numeric id.
     */
    Observable<BaseResponse<ArrayList<CourseReviewEntity>>> getCourseReviews(int courseId);
}
