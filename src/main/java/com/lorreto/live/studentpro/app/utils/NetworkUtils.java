package com.lorreto.live.studentpro.app.utils;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;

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
        // getActiveNetworkInfo is called twice, so the network can change between the null check
        // and the type check.
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }
}
