/*
 * The runtime permissions the splash page asks for: the same four as Constants.PERMISSIONS, with
 * storage first.
 */
package com.lorreto.live.studentpro.app.config;

import android.Manifest;

/**
 * 启动页申请的权限
 */
public final class PermissionConfig {

    /**
     * 存储、相机、录音
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * No instances; only the array is used.
     */
    private PermissionConfig() {
    }
}
