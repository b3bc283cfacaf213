/*
 * Binds the review list's RecyclerView, loading view and refresh layout into the fragment by id,
 * and nulls them on unbind. Each lookup throws if its id is absent from the layout. unbind throws
 * if called a second time, because the first call cleared the target.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.LoadingLayout;
import com.lorreto.live.studentpro.app.widget.MyRefreshLayout;

public class CourseReviewListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null means the bindings are gone.
   */
  private CourseReviewListFragment target;

  @UiThread
  public CourseReviewListFragment_ViewBinding(CourseReviewListFragment target, View source) {
    this.target = target;

    target.courseReviewRv = Utils.findRequiredViewAsType(source, R.id.fragment_course_review_rv, "field 'courseReviewRv'", RecyclerView.class);
    target.courseReviewLoading = Utils.findRequiredViewAsType(source, R.id.fragment_course_review_loading, "field 'courseReviewLoading'", LoadingLayout.class);
    target.courseReviewRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_course_review_refresh, "field 'courseReviewRefresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseReviewListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseReviewRv = null;
    target.courseReviewLoading = null;
    target.courseReviewRefresh = null;
  }
}
