package com.lorreto.live.studentpro.app.utils;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorreto.live.studentpro.app.MyApplication;
import com.lorreto.live.studentpro.mvp.ui.activity.SplashActivity;
import com.umeng.message.entity.UMessage;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 界面相关工具类：防重复点击、弹框显示与关闭、取消订阅、通知点击跳转
 */
public final class ViewUtils {

    /**
     * Clicks closer together than this many milliseconds count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500;

    /**
     * Activities named by a notification's "activityName" live in this package.
     */
    private static final String ACTIVITY_PACKAGE = "com.lorreto.live.studentpro.mvp.ui.activity.";

    /**
     * Starts one interval back, so the first click is never taken as a fast one.
     */
    private static long lastClickTime = -FAST_CLICK_INTERVAL;

    private ViewUtils() {
    }

    /**
     * 当前的 Application
     */
    public static Application getApp() {
        // Null until MyApplication.onCreate has run.
        return MyApplication.getInstance();
    }

    /**
     * 是否重复点击
     * <p>
     * True when the previous accepted click was less than 500 ms ago; otherwise this click is
     * remembered and false is returned. A clock reading before the last click (a clock that was
     * restarted) counts as a new click.
     */
    public static boolean isFastClick() {
        // elapsedRealtime keeps counting during sleep and is not moved by changes to the wall
        // clock.
        long now = SystemClock.elapsedRealtime();
        // For example, with the last click at 10000 ms, a click at 10300 is fast (300 < 500). One
        // at 10500 is accepted and becomes the new last click.
        if (now >= lastClickTime && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * show and showLoading are the same as showDialog; hide and dismissLoading are the same as
     * dismissDialog.
     */
    public static void show(Dialog dialog) {
        showDialog(dialog);
    }

    public static void hide(Dialog dialog) {
        dismissDialog(dialog);
    }

    public static void showLoading(Dialog dialog) {
        showDialog(dialog);
    }

    public static void dismissLoading(Dialog dialog) {
        dismissDialog(dialog);
    }

    /**
     * A null dialog is skipped, so callers may pass a field they already cleared.
     */
    public static void showDialog(Dialog dialog) {
        // A dialog that is already showing is skipped, so two calls show it once.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same as dispose.
     */
    public static void hide(Disposable disposable) {
        dispose(disposable);
    }

    /**
     * 取消订阅；null 或已取消的跳过
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 处理通知点击
     * <p>
     * The message's extra "activityName" names the page to open (a class in the activity package,
     * e.g. "CommentDetailActivity"), extra "tabIndex" the tab (-1 when absent) and the message's
     * custom text is handed on as "custom".
     */
    public static void handleNotification(UMessage msg) {
        Map<String, String> extra = msg.extra;
        // A message without extras opens the splash page with tab -1.
        String activityName = extra == null ? null : extra.get("activityName");
        String tabIndex = extra == null ? null : extra.get("tabIndex");
        // A tabIndex that is not a whole number throws NumberFormatException here.
        openNotificationTarget(activityName,
                TextUtils.isEmpty(tabIndex) ? -1 : Integer.parseInt(tabIndex), msg.custom);
    }

    /**
     * Opens the activity a notification names with the extras "tabIndex" and "custom"; with no
     * name the app is started from the splash page.
     */
    public static void openNotificationTarget(String activityName, int tabIndex, String custom) {
        Application app = getApp();
        Intent intent = new Intent();
        if (TextUtils.isEmpty(activityName)) {
            intent.setClass(app, SplashActivity.class);
        } else {
            // The name is appended to the activity package. A name with no matching activity makes
            // startActivity throw ActivityNotFoundException.
            intent.setClassName(app, ACTIVITY_PACKAGE + activityName);
        }
        // Both extras are always put, -1 and null included.
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("custom", custom);
        // Required when starting an activity from the application, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
