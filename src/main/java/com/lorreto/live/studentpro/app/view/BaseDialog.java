package com.lorreto.live.studentpro.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

/**
 * Base of the app's dialogs: keeps the context for the subclasses, drops the title bar, and lets
 * initDialog place the window (gravity, dim behind it, transparent frame around the content).
 */
public class BaseDialog extends Dialog {

    /**
     * Handed to the subclasses, which build their views from it.
     */
    protected Context mContext;
    /**
     * Dim amount behind the dialog, 0 = no dimming.
     */
    private float alpha;
    private int gravity;

    /**
     * Defaults for most dialogs: half dimming behind the window and centred on screen.
     */
    public BaseDialog(Context context) {
        this(context, 0.5f, Gravity.CENTER);
    }

    public BaseDialog(Context context, float alpha, int gravity) {
        super(context);
        this.mContext = context;
        this.alpha = alpha;
        this.gravity = gravity;
        // Must come before the subclasses call setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Applies gravity and dim amount given to the constructor; the content brings its own
     * background.
     */
    public void initDialog() {
        Window window = getWindow();
        // Replaces the theme's window background so only the content's own drawable is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Window takes 0 to 1 here; 0.5 from the short constructor darkens the backdrop by half.
        window.setDimAmount(alpha);
    }

    /**
     * The same set-up as initDialog, under the name some callers use.
     */
    public void init() {
        initDialog();
    }
}
