/*
 * Wraps the "UserInfo" SharedPreferences file in a single, lazily created instance that offers
 * string reads and writes and can clear the whole file. Writes and clears choose between commit,
 * which blocks and writes at once, and apply, which updates memory now and saves in the
 * background. The short forms always pick apply.
 */
package com.lorreto.live.studentpro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * 用户信息存储（SharedPreferences）工具类
 */
public class UserInfoUtils {

    /**
     * Set on the first getInstance call and then reused, so the mode given on any later call is
     * ignored.
     */
    private static UserInfoUtils instance;

    private SharedPreferences sharedPreferences;

    private UserInfoUtils(int mode) {
        sharedPreferences = ViewUtils.getApp().getSharedPreferences("UserInfo", mode);
    }

    /**
     * 获取SharedPreferences实例
     *
     * @param mode 模式
     * @return UserInfoUtils
     */
    public static UserInfoUtils getInstance(int mode) {
        if (instance == null) {
            instance = new UserInfoUtils(mode);
        }
        return instance;
    }

    /**
     * 获取SharedPreferences实例
     *
     * @return UserInfoUtils
     */
    public static UserInfoUtils getDefaultInstance() {
        return getInstance(Context.MODE_PRIVATE);
    }

    /**
     * 存储String
     */
    public void putString(@NonNull final String key, String value) {
        putStringWithMode(key, value, false);
    }

    /**
     * 存储String
     */
    public void putStringWithMode(@NonNull final String key, String value, boolean commit) {
        if (commit) {
            sharedPreferences.edit().putString(key, value).commit();
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 获取String
     *
     * @param key 键
     * @return String
     */
    public String getString(@NonNull final String key) {
        // A missing key yields an empty string rather than null.
        return getStringDefault(key, "");
    }

    /**
     * 获取String
     *
     * @param key    键
     * @param defVal 默认值
     * @return String
     */
    public String getStringDefault(@NonNull final String key, String defVal) {
        // Null comes back for a missing key only when the caller passes null as defVal.
        return sharedPreferences.getString(key, defVal);
    }

    /**
     * 清空
     */
    public void clear() {
        clearWithMode(false);
    }

    /**
     * 清空
     *
     * @param commit true表示提交修改使用同步线程，false表示提交修改使用异步线程
     */
    public void clearWithMode(boolean commit) {
        if (commit) {
            // Removes every key in the UserInfo file, including any written by code outside this
            // class.
            sharedPreferences.edit().clear().commit();
        } else {
            sharedPreferences.edit().clear().apply();
        }
    }
}
