/*
 * Builds a confirm dialog entirely in code: a centered message, a one-pixel divider, and a row
 * with cancel and confirm buttons that split the width, all on a white rounded panel. The
 * constructor creates the views and wires the clicks, so the setters work right after
 * construction, before or after show. Cancel only dismisses. Confirm dismisses and then calls the
 * most recently set listener, if there is one. Sizes go through LoadingDialog.dp, so they scale
 * with the screen's density.
 */
package com.lorreto.live.studentpro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorreto.live.studentpro.R;

/**
 * Confirm dialog: a message over a cancel and a confirm button. Both buttons close the dialog;
 * confirm then tells the listener.
 */
public class CurrencyDialog extends BaseDialog {

    private TextView messageTxt;
    private TextView cancelTxt;
    private TextView confirmTxt;
    private View buttonLine;
    /**
     * Stays null until it is set. While it is null, confirm only closes the dialog.
     */
    private OnConfirmListener listener;

    public CurrencyDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // Gives a 280dp minimum width so the buttons keep room even when the message is short. At
        // density 2 this is 560 pixels.
        contentView.setMinimumWidth(LoadingDialog.dp(context, 280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(LoadingDialog.dp(context, 8));
        contentView.setBackground(background);

        messageTxt = new TextView(context);
        messageTxt.setId(R.id.dialog_currency_title);
        messageTxt.setGravity(Gravity.CENTER);
        messageTxt.setTextColor(0xFF333333);
        messageTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = LoadingDialog.dp(context, 24);
        messageTxt.setPadding(padding, padding, padding, padding);
        contentView.addView(messageTxt);

        View line = new View(context);
        line.setId(R.id.dialog_currency_line);
        line.setBackgroundColor(0xFFE5E5E5);
        // The height of 1 is in raw pixels, not dp, so the divider stays one pixel thick on every
        // screen.
        contentView.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = LoadingDialog.dp(context, 48);
        cancelTxt = newButton(context, R.id.dialog_currency_n, 0xFF999999);
        // Width 0 with weight 1 on both buttons splits the space left after the 1-pixel divider
        // equally between them.
        buttons.addView(cancelTxt, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttonLine = new View(context);
        buttonLine.setId(R.id.dialog_currency_nc_line);
        buttonLine.setBackgroundColor(0xFFE5E5E5);
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, buttonHeight));
        confirmTxt = newButton(context, R.id.dialog_currency_c, 0xFF662882);
        buttons.addView(confirmTxt, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        contentView.addView(buttons);
        // This runs after BaseDialog's constructor has removed the title bar, which the window
        // feature requires. initDialog then applies the transparent frame, the gravity and the
        // dim.
        setContentView(contentView);
        initDialog();

        cancelTxt.setOnClickListener(v -> dismiss());
        confirmTxt.setOnClickListener(v -> {
            // dismiss runs before the callback, so the dialog is already closing when the listener
            // runs.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Applies the styling both buttons share. Only the id and the text color differ between the
     * two.
     */
    private static TextView newButton(Context context, int id, int textColor) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    public void setMessage(String message) {
        messageTxt.setText(message);
    }

    /**
     * Takes confirm first and cancel second, which is the reverse of their order on screen.
     */
    public void setButtonText(String confirmText, String cancelText) {
        confirmTxt.setText(confirmText);
        cancelTxt.setText(cancelText);
    }

    /**
     * Takes a View visibility constant; hides the divider beside the cancel button with it.
     */
    public void setCancelVisibility(int visibility) {
        // GONE removes the cancel button and its divider, so confirm takes the whole row through
        // its weight. INVISIBLE would keep the empty space.
        cancelTxt.setVisibility(visibility);
        buttonLine.setVisibility(visibility);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
