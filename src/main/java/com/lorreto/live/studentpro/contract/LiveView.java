/*
 * Callbacks on top of BaseView that receive an error message, a list of live courses, and the
 * status of one live course.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;

import java.util.ArrayList;

public interface LiveView extends BaseView {
    void showError(String msg);
    void showLiveCourses(ArrayList<LiveCourseEntity> data);
    void showLiveStatus(LiveStatusEntity data);
}
