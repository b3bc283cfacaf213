/*
 * Binds nine views of a HomeCommentAdapter RecyclerHolder from an item row and clears them on
 * unbind. All are required, so a missing id fails as the holder is built. unbind may run only
 * once: it nulls the stored target before the fields, and a second call throws.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class HomeCommentAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private HomeCommentAdapter.RecyclerHolder target;

  @UiThread
  public HomeCommentAdapter$RecyclerHolder_ViewBinding(HomeCommentAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    target.itemCommentHeadTime = Utils.findRequiredViewAsType(source, R.id.item_comment_head_time, "field 'itemCommentHeadTime'", TextView.class);
    target.itemCommentLiveName = Utils.findRequiredViewAsType(source, R.id.item_comment_live_name, "field 'itemCommentLiveName'", TextView.class);
    target.itemTypeSee = Utils.findRequiredViewAsType(source, R.id.item_type_see, "field 'itemTypeSee'", TextView.class);
    target.itemYtimeContent = Utils.findRequiredViewAsType(source, R.id.item_ytime_content, "field 'itemYtimeContent'", TextView.class);
    // Looked up without a type check because the holder field is a plain View. Any view type with
    // this id passes.
    target.itemYtimeLine = Utils.findRequiredView(source, R.id.item_ytime_line, "field 'itemYtimeLine'");
    target.itemMtimeContent = Utils.findRequiredViewAsType(source, R.id.item_mtime_content, "field 'itemMtimeContent'", TextView.class);
    target.itemLiveCourseContent = Utils.findRequiredViewAsType(source, R.id.item_live_course_content, "field 'itemLiveCourseContent'", TextView.class);
    target.itemLiveTeacherContent = Utils.findRequiredViewAsType(source, R.id.item_live_teacher_content, "field 'itemLiveTeacherContent'", TextView.class);
    // The clickable container must be a ConstraintLayout, since HomeCommentAdapter sets its click
    // listener on this field.
    target.itemCommentContent = Utils.findRequiredViewAsType(source, R.id.item_comment_content, "field 'itemCommentContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommentAdapter.RecyclerHolder target = this.target;
    // The first call clears the target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommentHeadTime = null;
    target.itemCommentLiveName = null;
    target.itemTypeSee = null;
    target.itemYtimeContent = null;
    target.itemYtimeLine = null;
    target.itemMtimeContent = null;
    target.itemLiveCourseContent = null;
    target.itemLiveTeacherContent = null;
    target.itemCommentContent = null;
  }
}
