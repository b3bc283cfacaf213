package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.google.android.material.tabs.TabLayout;

public class LiveMainActivity_ViewBinding implements Unbinder {
  private LiveMainActivity target;

  @UiThread
  public LiveMainActivity_ViewBinding(LiveMainActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no TabLayout with this id.
    target.homeTabLayoutView = Utils.findRequiredViewAsType(source, R.id.home_tab_layout_view, "field 'homeTabLayoutView'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLayoutView = null;
  }
}
