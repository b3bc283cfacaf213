/*
 * Adds to BaseView one callback that receives the loaded list of course reviews.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;

import java.util.ArrayList;

public interface ReviewView extends BaseView {
    void showCourseReviews(ArrayList<CourseReviewEntity> reviewEntities);
}
