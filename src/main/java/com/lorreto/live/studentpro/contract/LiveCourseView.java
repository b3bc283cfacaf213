/*
 * Adds to BaseView one callback that receives a loaded list of live courses.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;

import java.util.ArrayList;

public interface LiveCourseView extends BaseView {
    void showLiveCourses(ArrayList<LiveCourseEntity> data);
}
