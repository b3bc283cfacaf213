/*
 * Shows a consent dialog whose body text carries two tappable links and whose agree and disagree
 * buttons report the choice to a listener. During construction the layout is inflated and bound,
 * then the text already in the layout is read back, wrapped in a SpannableString with one
 * clickable span per link, and set again. Each link opens AgreementActivity with a title and a
 * page address as extras. The buttons report true or false and then close the dialog.
 */
package com.lorreto.live.studentpro.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.AgreementActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

public class AgreementDialog extends BaseDialog {


    @BindView(R.id.agreement_content_txt)
    TextView agreementContentTxt;
    @BindView(R.id.agreement_agree_txt)
    TextView agreementAgreeTxt;
    @BindView(R.id.agreement_disagree_txt)
    TextView agreementDisagreeTxt;

    private View contentView;
    private OnAgreementListener listener;

    /**
     * alpha and gravity are handed to BaseDialog unchanged.
     */
    public AgreementDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView(context);
    }

    public void setListener(OnAgreementListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        setContentView(contentView);
        ThirdViewUtil.bindTarget(this, contentView);
        // The link ranges below are fixed character offsets into this layout text, so editing the
        // string resource means moving them too, and offsets past its length make setSpan throw.
        String content = agreementContentTxt.getText().toString();
        SpannableString spannableString = new SpannableString(content);
        // First link covers characters 32 up to but not including 38 and opens the service
        // agreement page, ignoring clicks that isFastClick flags.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://www.liveclass.example/service_contract.html");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_662882));
                ds.setUnderlineText(true);
            }
        }, 32, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second link covers characters 39 up to but not including 45 and opens the privacy policy
        // page, with the same guard and styling.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.liveclass.example/privacy_policy.html");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_662882));
                ds.setUnderlineText(true);
            }
        }, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementContentTxt.setMovementMethod(LinkMovementMethod.getInstance());//必须加,否则不会响应点击事件
        agreementContentTxt.setHighlightColor(Color.TRANSPARENT);//不点击时背景色，否则点击链接的时候会变色
        agreementContentTxt.setText(spannableString);


        agreementAgreeTxt.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // Without a listener the buttons do nothing at all, not even close the dialog, so
            // setListener must be called before the dialog is shown.
            if (listener != null) {
                listener.setAgreementChecked(true);
                dismiss();
            }
        });

        agreementDisagreeTxt.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.setAgreementChecked(false);
                dismiss();
            }
        });
    }


    public interface OnAgreementListener {
        void setAgreementChecked(boolean agree);
    }
}
