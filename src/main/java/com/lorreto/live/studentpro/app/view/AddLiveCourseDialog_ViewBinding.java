/*
 * Connects the dialog's annotated fields to views in an inflated layout and later disconnects
 * them. The constructor looks each id up in the source view and assigns the result straight into
 * the dialog's package-visible fields, and unbind clears them again.
 */
package com.lorreto.live.studentpro.app.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.ClearEditText;

public class AddLiveCourseDialog_ViewBinding implements Unbinder {
  private AddLiveCourseDialog target;

  @UiThread
  public AddLiveCourseDialog_ViewBinding(AddLiveCourseDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, and the AsType variants
    // also cast to the field's type, so a layout mismatch surfaces at construction.
    target.dialogCloseImg = Utils.findRequiredView(source, R.id.dialog_close_img, "field 'dialogCloseImg'");
    target.addCourseTitle = Utils.findRequiredViewAsType(source, R.id.add_course_title, "field 'addCourseTitle'", TextView.class);
    target.addLiveCoursePasswordEd = Utils.findRequiredViewAsType(source, R.id.add_live_course_password_ed, "field 'addLiveCoursePasswordEd'", ClearEditText.class);
    target.addLiveCourseBut = Utils.findRequiredViewAsType(source, R.id.add_live_course_but, "field 'addLiveCourseBut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLiveCourseDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCloseImg = null;
    target.addCourseTitle = null;
    target.addLiveCoursePasswordEd = null;
    target.addLiveCourseBut = null;
  }
}
