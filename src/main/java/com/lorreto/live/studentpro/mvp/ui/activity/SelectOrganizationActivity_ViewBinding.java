/*
 * Binds the four views of the organization screen into fields of the activity by id, and clears
 * them again on unbind. A missing id or a wrong view type makes the constructor throw. A second
 * unbind also throws, because the stored target is cleared first.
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

public class SelectOrganizationActivity_ViewBinding implements Unbinder {
  private SelectOrganizationActivity target;

  @UiThread
  public SelectOrganizationActivity_ViewBinding(SelectOrganizationActivity target, View source) {
    this.target = target;

    target.switchOrganizationTitle = Utils.findRequiredViewAsType(source, R.id.switch_organization_title, "field 'switchOrganizationTitle'", TextView.class);
    target.switchOrganizationExitImg = Utils.findRequiredViewAsType(source, R.id.switch_organization_exit_img, "field 'switchOrganizationExitImg'", ImageView.class);
    // The exit area is bound as a plain View, without a type check.
    target.switchOrganizationExitView = Utils.findRequiredView(source, R.id.switch_organization_exit_view, "field 'switchOrganizationExitView'");
    target.switchOrganizationRv = Utils.findRequiredViewAsType(source, R.id.switch_organization_rv, "field 'switchOrganizationRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the fields is what makes a repeat call reach the
    // check above.
    this.target = null;

    target.switchOrganizationTitle = null;
    target.switchOrganizationExitImg = null;
    target.switchOrganizationExitView = null;
    target.switchOrganizationRv = null;
  }
}
