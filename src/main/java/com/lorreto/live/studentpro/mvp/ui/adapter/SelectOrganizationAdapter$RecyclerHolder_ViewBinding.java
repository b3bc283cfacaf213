/*
 * Looks up the label, check image and divider of one organization row into the holder's fields,
 * and nulls them on unbind. The holder then releases those views. A second unbind throws, because
 * target is cleared by the first.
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

public class SelectOrganizationAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private SelectOrganizationAdapter.RecyclerHolder target;

  @UiThread
  public SelectOrganizationAdapter$RecyclerHolder_ViewBinding(
      SelectOrganizationAdapter.RecyclerHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has a different type.
    target.selectSwtichItemTxt = Utils.findRequiredViewAsType(source, R.id.select_swtich_item_txt, "field 'selectSwtichItemTxt'", TextView.class);
    target.selectSwtichGrrenImg = Utils.findRequiredViewAsType(source, R.id.select_swtich_grren_img, "field 'selectSwtichGrrenImg'", ImageView.class);
    // The divider is bound as a plain View with no type check, because the adapter only changes
    // its visibility.
    target.selectSwtichLine = Utils.findRequiredView(source, R.id.select_swtich_line, "field 'selectSwtichLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrganizationAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSwtichItemTxt = null;
    target.selectSwtichGrrenImg = null;
    target.selectSwtichLine = null;
  }
}
