/*
 * Connects a WaitingForClassFragment to its inflated layout through ButterKnife. The constructor
 * fills the list, loading and refresh view fields by id, and unbind sets them back to null.
 * initView configures all three views, so binding must happen before it.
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

public class WaitingForClassFragment_ViewBinding implements Unbinder {
  private WaitingForClassFragment target;

  @UiThread
  public WaitingForClassFragment_ViewBinding(WaitingForClassFragment target, View source) {
    this.target = target;

    // The lookups are required, so binding fails at once if an id is missing or holds another
    // class of view.
    target.waitingForClassRv = Utils.findRequiredViewAsType(source, R.id.waiting_for_class_rv, "field 'waitingForClassRv'", RecyclerView.class);
    target.currencyLoading = Utils.findRequiredViewAsType(source, R.id.currency_loading, "field 'currencyLoading'", LoadingLayout.class);
    target.waitingForClassRefresh = Utils.findRequiredViewAsType(source, R.id.waiting_for_class_refresh, "field 'waitingForClassRefresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingForClassFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitingForClassRv = null;
    target.currencyLoading = null;
    target.waitingForClassRefresh = null;
  }
}
