/*
 * Binds the phone-binding page's views from an inflated view tree onto the activity's fields, and
 * clears them again on unbind. The constructor looks up each id and casts it to its field's type.
 * The stored target reference is what lets unbind run only once per binding.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.ClearEditText;

/**
 * Copies the five bound views of the phone binding page onto the activity.
 */
public class LiveLoginBindingActivity_ViewBinding implements Unbinder {
    private LiveLoginBindingActivity target;

    @UiThread
    public LiveLoginBindingActivity_ViewBinding(LiveLoginBindingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
        // missing from the layout or holds a view of another type, so a layout change fails at
        // bind time rather than on first use.
        target.nextLoginBackView = Utils.findRequiredViewAsType(source, R.id.next_login_back_view, "field 'nextLoginBackView'", LinearLayout.class);
        target.nextLoginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.next_login_phone_edit, "field 'nextLoginPhoneEdit'", ClearEditText.class);
        target.nextLoginCodeEdit = Utils.findRequiredViewAsType(source, R.id.next_login_code_edit, "field 'nextLoginCodeEdit'", ClearEditText.class);
        target.nextVerificationCode = Utils.findRequiredViewAsType(source, R.id.next_verification_code, "field 'nextVerificationCode'", Button.class);
        target.nextLiveLoginBut = Utils.findRequiredViewAsType(source, R.id.next_live_login_but, "field 'nextLiveLoginBut'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLoginBindingActivity target = this.target;
        // The first unbind drops the target, so a second call throws instead of nulling fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above holds even if
        // nulling a field fails.
        this.target = null;

        target.nextLoginBackView = null;
        target.nextLoginPhoneEdit = null;
        target.nextLoginCodeEdit = null;
        target.nextVerificationCode = null;
        target.nextLiveLoginBut = null;
    }
}
