/*
 * Binds the five profile views from the inflated layout onto PersonalDetailsActivity and clears
 * them on unbind. The exit view is looked up as a plain View, because only its click is used,
 * while the others are cast to their field types. A missing id fails at bind time with the quoted
 * field name.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView checks only that the view exists, with no type cast, matching the
    // View-typed field.
    target.personalDetailsExitView = Utils.findRequiredView(source, R.id.personal_details_exit_view, "field 'personalDetailsExitView'");
    target.userNameEd = Utils.findRequiredViewAsType(source, R.id.select_student_serch_content_ed, "field 'userNameEd'", EditText.class);
    target.selectSexTxt = Utils.findRequiredViewAsType(source, R.id.select_sex_txt, "field 'selectSexTxt'", TextView.class);
    target.userPhoneEd = Utils.findRequiredViewAsType(source, R.id.user_phone_ed, "field 'userPhoneEd'", EditText.class);
    target.saveInfoBut = Utils.findRequiredViewAsType(source, R.id.save_info_but, "field 'saveInfoBut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalDetailsExitView = null;
    target.userNameEd = null;
    target.selectSexTxt = null;
    target.userPhoneEd = null;
    target.saveInfoBut = null;
  }
}
