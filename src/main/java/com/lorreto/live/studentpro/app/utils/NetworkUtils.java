package com.lorreto.live.studentpro.app.utils;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RequiresPermission;

public final class NetworkUtils {
    /**
     * WIFI 网络状态
     *
     * @return 是否已连接
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isWifiConnected() {
        // This needs the ACCESS_NETWORK_STATE permission. It returns false when there is no
        // service, no active network, or the active network is not Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) ViewUtils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is read once, so it cannot vanish between the null and type checks.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
