/*
 * Binds the four views of the student screen into fields of the activity by id, and clears them on
 * unbind. A missing id or a wrong view type makes the constructor throw. A second unbind also
 * throws, because the stored target is cleared first.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target, View source) {
    this.target = target;

    target.switchStudentsTitle = Utils.findRequiredViewAsType(source, R.id.switch_students_title, "field 'switchStudentsTitle'", TextView.class);
    // The exit area is bound as a plain View, without a type check.
    target.switchStudentsExitView = Utils.findRequiredView(source, R.id.switch_students_exit_view, "field 'switchStudentsExitView'");
    target.switchStudentsRv = Utils.findRequiredViewAsType(source, R.id.switch_students_rv, "field 'switchStudentsRv'", RecyclerView.class);
    target.switchStudentsExitImg = Utils.findRequiredViewAsType(source, R.id.switch_students_exit_img, "field 'switchStudentsExitImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the fields is what makes a repeat call reach the
    // check above.
    this.target = null;

    target.switchStudentsTitle = null;
    target.switchStudentsExitView = null;
    target.switchStudentsRv = null;
    target.switchStudentsExitImg = null;
  }
}
