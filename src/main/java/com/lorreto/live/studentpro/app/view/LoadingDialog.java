/*
 * Shows a spinner on a dark, translucent, rounded panel, with a line of text underneath that stays
 * hidden until setMessage gets non-empty text. It also holds dp, the dp-to-pixel helper the other
 * dialogs in this package use.
 */
package com.lorreto.live.studentpro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorreto.live.studentpro.R;

/**
 * Progress dialog shown while a request runs: a spinner on a dark rounded box, with an optional
 * message under it.
 */
public class LoadingDialog extends BaseDialog {

    private TextView messageTxt;

    public LoadingDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        int padding = dp(context, 20);
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        contentView.setBackground(background);

        contentView.addView(new ProgressBar(context));
        messageTxt = new TextView(context);
        messageTxt.setId(R.id.loading_type_txt);
        messageTxt.setTextColor(Color.WHITE);
        messageTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTxt.setPadding(0, dp(context, 10), 0, 0);
        // Starts as GONE, so a dialog with no message shows only the spinner.
        messageTxt.setVisibility(View.GONE);
        contentView.addView(messageTxt);
        // initDialog is not called here, so the window keeps its default background, gravity and
        // dim unless a caller runs initDialog or init.
        setContentView(contentView);
    }

    /**
     * Shows the text under the spinner; an empty text hides it.
     */
    public void setMessage(String message) {
        messageTxt.setText(message);
        // TextUtils.isEmpty also treats null as empty, so setMessage(null) hides the line as well.
        messageTxt.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts dp to pixels for the current density and truncates the result. For example,
     * dp(context, 20) at density 1.5 gives 30.
     */
    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
