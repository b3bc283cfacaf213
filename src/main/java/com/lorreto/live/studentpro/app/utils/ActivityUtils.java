package com.lorreto.live.studentpro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * 页面相关工具类：软键盘与窗口
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 隐藏软键盘
     * <p>
     * Uses the focused view's window, or the decor view when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; nothing is done then.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换软键盘显示状态
     */
    public static void toggleSoftInput() {
        // Uses the application, so it works without an activity, but only after
        // MyApplication.onCreate has run.
        InputMethodManager imm = (InputMethodManager) ViewUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is closed explicitly, even when the
            // field loses focus.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * 页面销毁时释放窗口
     * <p>
     * Closes the keyboard opened for this window and drops the focus, so the input method no
     * longer holds the closing page's views.
     */
    public static void releaseWindow(Window window) {
        View decorView = window.getDecorView();
        // Any context of the window serves here; the decor view's own context is used.
        InputMethodManager imm = (InputMethodManager) decorView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        View focus = window.getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }
}
