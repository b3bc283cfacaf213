/*
 * Binds the eight views of a waiting-course list row into the holder's fields and clears them
 * again. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind then nulls the same fields and drops the holder reference, so it can
 * succeed only once per binding.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class WaitingForClassAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private WaitingForClassAdapter.RecyclerHolder target;

  @UiThread
  public WaitingForClassAdapter$RecyclerHolder_ViewBinding(WaitingForClassAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // inflated row, so the row layout must contain every id used here.
    target.waitingItemCourseNameTitle = Utils.findRequiredViewAsType(source, R.id.waiting_item_course_name_title, "field 'waitingItemCourseNameTitle'", TextView.class);
    target.waitingGotoCourseTimeImg = Utils.findRequiredViewAsType(source, R.id.waiting_gotoCourse_timeImg, "field 'waitingGotoCourseTimeImg'", ImageView.class);
    target.waitingGotoCourseTxt = Utils.findRequiredViewAsType(source, R.id.waiting_goto_courseTxt, "field 'waitingGotoCourseTxt'", TextView.class);
    target.waitingGotoCourseTimeTxt = Utils.findRequiredViewAsType(source, R.id.waiting_goto_courseTimeTxt, "field 'waitingGotoCourseTimeTxt'", TextView.class);
    target.waitingItemCourseContentTxt = Utils.findRequiredViewAsType(source, R.id.waiting_item_course_content_txt, "field 'waitingItemCourseContentTxt'", TextView.class);
    target.waitingItemLiveTimeContentTxt = Utils.findRequiredViewAsType(source, R.id.waiting_item_liveTime_content_txt, "field 'waitingItemLiveTimeContentTxt'", TextView.class);
    target.waitingItemLiveTeacherNameTxt = Utils.findRequiredViewAsType(source, R.id.waiting_item_live_teacherName_txt, "field 'waitingItemLiveTeacherNameTxt'", TextView.class);
    target.waitingGoToLiveTxt = Utils.findRequiredViewAsType(source, R.id.waiting_goToLiveTxt, "field 'waitingGoToLiveTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingForClassAdapter.RecyclerHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitingItemCourseNameTitle = null;
    target.waitingGotoCourseTimeImg = null;
    target.waitingGotoCourseTxt = null;
    target.waitingGotoCourseTimeTxt = null;
    target.waitingItemCourseContentTxt = null;
    target.waitingItemLiveTimeContentTxt = null;
    target.waitingItemLiveTeacherNameTxt = null;
    target.waitingGoToLiveTxt = null;
  }
}
