/*
 * Shared values for the whole app: the page size used by paged lists and the runtime permissions
 * needed for the device check and live classes.
 */
package com.lorreto.live.studentpro.app.common;

import android.Manifest;

/**
 * 常量
 */
public final class Constants {

    /**
     * 分页时每页条数
     */
    public static final int PAGER_SIZE = 10;

    /**
     * 设备检测与直播课需要的权限：相机、录音、存储
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * No instances; only the static values are used.
     */
    private Constants() {
    }
}
