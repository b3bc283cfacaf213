/*
 * Fills AgreementActivity's WebView, back view and title fields with views found by id in a source
 * view. unbind() sets all three fields back to null. The constructor uses ButterKnife's
 * findRequired helpers, which fail when an id is absent; two of them also check the view type.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class AgreementActivity_ViewBinding implements Unbinder {
	private AgreementActivity target;

	@UiThread
	public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
		this.target = target;

		target.agreementView = Utils.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", WebView.class);
		target.agreementBackView = Utils.findRequiredView(source, R.id.agreement_back_view, "field 'agreementBackView'");
		target.agreementTitle = Utils.findRequiredViewAsType(source, R.id.agreement_title, "field 'agreementTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AgreementActivity target = this.target;
		// After the first unbind the target reference is null, so a second call throws instead of
		// clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.agreementView = null;
		target.agreementBackView = null;
		target.agreementTitle = null;
	}
}
