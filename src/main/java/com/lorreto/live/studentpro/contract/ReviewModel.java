package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ReviewModel extends IModel {
    /**
     * Returns the reviews of one type, the review tab's page number 1 to 3.
     */
    Observable<BaseResponse<ArrayList<CourseReviewEntity>>> getCourseReviews(int type);
}
