/*
 * Looks up the seven views of one course-replay row and writes them into the holder's fields. On
 * unbind it nulls those same fields, so the holder stops referencing the row's views.
 * CourseReviewAdapter.onBindViewHolder reads every one of these fields, so they must be set before
 * any row is bound. Between construction and unbind, target holds the holder. A null target marks
 * the bindings as already cleared.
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

public class CourseReviewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private CourseReviewAdapter.RecyclerHolder target;

  @UiThread
  public CourseReviewAdapter$RecyclerHolder_ViewBinding(CourseReviewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type. A layout change therefore fails when the holder is built, not later as a null view.
    target.topTimeTxt = Utils.findRequiredViewAsType(source, R.id.top_time_txt, "field 'topTimeTxt'", TextView.class);
    target.courseReviewImg = Utils.findRequiredViewAsType(source, R.id.course_review_img, "field 'courseReviewImg'", ImageView.class);
    target.courseReviewTime = Utils.findRequiredViewAsType(source, R.id.course_review_time, "field 'courseReviewTime'", TextView.class);
    target.courseReviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.course_review_title_txt, "field 'courseReviewTitleTxt'", TextView.class);
    target.courseReviewNameTxt = Utils.findRequiredViewAsType(source, R.id.course_review_name_txt, "field 'courseReviewNameTxt'", TextView.class);
    target.courseReviewLiveTimeTxt = Utils.findRequiredViewAsType(source, R.id.course_review_live_time_txt, "field 'courseReviewLiveTimeTxt'", TextView.class);
    target.courseReviewTeacherNameTxt = Utils.findRequiredViewAsType(source, R.id.course_review_teacher_name_txt, "field 'courseReviewTeacherNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseReviewAdapter.RecyclerHolder target = this.target;
    // target is set to null just after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves stay in the row's hierarchy.
    target.topTimeTxt = null;
    target.courseReviewImg = null;
    target.courseReviewTime = null;
    target.courseReviewTitleTxt = null;
    target.courseReviewNameTxt = null;
    target.courseReviewLiveTimeTxt = null;
    target.courseReviewTeacherNameTxt = null;
  }
}
