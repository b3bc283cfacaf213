// Stands in for the MVP framework's helpers (com.jess.arms.utils.ArmsUtils): resources, toasts,
// starting activities and reaching the application component.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * A dimension resource in whole pixels.
     */
    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    /**
     * An application context that is not App fails here with a ClassCastException; the framework's
     * version checks this first and throws an IllegalStateException naming both classes.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
