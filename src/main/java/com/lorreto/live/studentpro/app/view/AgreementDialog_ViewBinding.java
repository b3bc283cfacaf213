/*
 * Binds AgreementDialog's three text views from an inflated layout and clears them on unbind. Each
 * lookup throws if its id is missing or the view is not a TextView.
 */
package com.lorreto.live.studentpro.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  @UiThread
  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    target.agreementContentTxt = Utils.findRequiredViewAsType(source, R.id.agreement_content_txt, "field 'agreementContentTxt'", TextView.class);
    target.agreementAgreeTxt = Utils.findRequiredViewAsType(source, R.id.agreement_agree_txt, "field 'agreementAgreeTxt'", TextView.class);
    target.agreementDisagreeTxt = Utils.findRequiredViewAsType(source, R.id.agreement_disagree_txt, "field 'agreementDisagreeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementContentTxt = null;
    target.agreementAgreeTxt = null;
    target.agreementDisagreeTxt = null;
  }
}
