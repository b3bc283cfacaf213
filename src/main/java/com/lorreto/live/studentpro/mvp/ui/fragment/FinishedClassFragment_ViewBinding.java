/*
 * Binds the finished-class list's RecyclerView, loading view and refresh layout into the fragment
 * by id, and nulls them on unbind. A missing id makes the constructor throw. A second unbind
 * throws because the first one cleared the target.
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

public class FinishedClassFragment_ViewBinding implements Unbinder {
  private FinishedClassFragment target;

  @UiThread
  public FinishedClassFragment_ViewBinding(FinishedClassFragment target, View source) {
    this.target = target;

    target.finishedClassRv = Utils.findRequiredViewAsType(source, R.id.finished_class_rv, "field 'finishedClassRv'", RecyclerView.class);
    target.finishedClassLoading = Utils.findRequiredViewAsType(source, R.id.finished_class_loading, "field 'finishedClassLoading'", LoadingLayout.class);
    target.finishedClassRefresh = Utils.findRequiredViewAsType(source, R.id.finished_class_refresh, "field 'finishedClassRefresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedClassFragment target = this.target;
    // A null target means unbind has already run, so a second clear fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishedClassRv = null;
    target.finishedClassLoading = null;
    target.finishedClassRefresh = null;
  }
}
