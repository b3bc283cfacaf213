/*
 * Looks up the five text views of one finished-class row and writes them into the holder's fields.
 * On unbind it nulls the same fields so the holder releases the row's views.
 * FinishedClassAdapter.onBindViewHolder sets text on every one of these fields, so the lookup must
 * succeed before any row is bound.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class FinishedClassAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private FinishedClassAdapter.RecyclerHolder target;

  @UiThread
  public FinishedClassAdapter$RecyclerHolder_ViewBinding(FinishedClassAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view is not a
    // TextView. A layout mismatch therefore fails when the holder is created.
    target.finishedItemCourseNameTitle = Utils.findRequiredViewAsType(source, R.id.finished_item_course_name_title, "field 'finishedItemCourseNameTitle'", TextView.class);
    target.finishedItemCourseContentTxt = Utils.findRequiredViewAsType(source, R.id.finished_item_course_content_txt, "field 'finishedItemCourseContentTxt'", TextView.class);
    target.finishedItemLiveTimeContentTxt = Utils.findRequiredViewAsType(source, R.id.finished_item_live_time_content_txt, "field 'finishedItemLiveTimeContentTxt'", TextView.class);
    target.finishedItemLiveTeacherNameTxt = Utils.findRequiredViewAsType(source, R.id.finished_item_live_teacher_name_txt, "field 'finishedItemLiveTeacherNameTxt'", TextView.class);
    target.goToLiveEndTxt = Utils.findRequiredViewAsType(source, R.id.go_to_live_end_txt, "field 'goToLiveEndTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedClassAdapter.RecyclerHolder target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the row's views are left untouched.
    target.finishedItemCourseNameTitle = null;
    target.finishedItemCourseContentTxt = null;
    target.finishedItemLiveTimeContentTxt = null;
    target.finishedItemLiveTeacherNameTxt = null;
    target.goToLiveEndTxt = null;
  }
}
