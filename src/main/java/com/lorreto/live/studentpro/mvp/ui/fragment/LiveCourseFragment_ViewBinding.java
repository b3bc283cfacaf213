/*
 * Connects a LiveCourseFragment to its inflated layout through ButterKnife. The constructor finds
 * three views by id and stores them in the fragment's fields, and unbind sets those fields back to
 * null so the fragment stops holding the views.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.google.android.material.tabs.TabLayout;

public class LiveCourseFragment_ViewBinding implements Unbinder {
  private LiveCourseFragment target;

  @UiThread
  public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.addLiveCourseView = Utils.findRequiredViewAsType(source, R.id.add_live_course_view, "field 'addLiveCourseView'", LinearLayout.class);
    target.homeFragmentTabLayoutView = Utils.findRequiredViewAsType(source, R.id.home_fragment_tab_layout_view, "field 'homeFragmentTabLayoutView'", TabLayout.class);
    target.homeFragmentView = Utils.findRequiredViewAsType(source, R.id.home_fragment_view, "field 'homeFragmentView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLiveCourseView = null;
    target.homeFragmentTabLayoutView = null;
    target.homeFragmentView = null;
  }
}
