/*
 * Binds LiveLoginActivity's nine view fields to the views with the matching ids under the given
 * root, and sets them back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which names the quoted field when the view cannot be bound as the
 * requested class. The listeners set up in LiveLoginActivity.initData work on these fields.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.ClearEditText;

public class LiveLoginActivity_ViewBinding implements Unbinder {
    private LiveLoginActivity target;

    @UiThread
    public LiveLoginActivity_ViewBinding(LiveLoginActivity target, View source) {
        this.target = target;

        target.loginLogoImg = Utils.findRequiredViewAsType(source, R.id.login_logo_img, "field 'loginLogoImg'", ImageView.class);
        // Both edit fields are looked up as ClearEditText, so the views at these ids must be of
        // that type for the bind to succeed.
        target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", ClearEditText.class);
        target.loginCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_code_edit, "field 'loginCodeEdit'", ClearEditText.class);
        target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", Button.class);
        target.liveLoginBut = Utils.findRequiredViewAsType(source, R.id.live_login_but, "field 'liveLoginBut'", Button.class);
        target.wechatLoginCodeImg = Utils.findRequiredViewAsType(source, R.id.wechat_login_code_img, "field 'wechatLoginCodeImg'", ImageView.class);

        target.agreementImgCheck = Utils.findRequiredViewAsType(source, R.id.agreement_img_check, "field 'agreementImgCheck'", ImageView.class);
        target.agreementTxt = Utils.findRequiredViewAsType(source, R.id.agreement_txt, "field 'agreementTxt'", TextView.class);
        target.agreementView = Utils.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLoginActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is set back to null, so the activity no longer refers to its views after
        // unbinding.
        target.loginLogoImg = null;
        target.loginPhoneEdit = null;
        target.loginCodeEdit = null;
        target.verificationCode = null;
        target.liveLoginBut = null;
        target.wechatLoginCodeImg = null;

        target.agreementImgCheck = null;
        target.agreementTxt = null;
        target.agreementView = null;
    }
}
