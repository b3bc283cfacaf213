/*
 * Reports whether the app's notifications are enabled, using NotificationManagerCompat on the
 * application context.
 */
package com.lorreto.live.studentpro.app.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
    }
}
