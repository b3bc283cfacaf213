package com.lorreto.live.studentpro.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 轻量级存储（SharedPreferences）工具类
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    private SharedPreferences sharedPreferences;
    /**
     * Instances are cached by name. The mode is applied only on the first creation, so a later
     * call with a different mode gets the cached instance.
     */
    private static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();

    private SpUtils(final String spName, int mode) {
        sharedPreferences = ViewUtils.getApp().getSharedPreferences(spName, mode);
    }

    /**
     * 获取SharedPreferences实例
     *
     * @param spName name
     * @return SpUtils
     */
    public static SpUtils getInstance(String spName) {
        return getInstanceWithMode(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获取SharedPreferences实例
     *
     * @param spName name
     * @return SpUtils
     */
    public static SpUtils getInstanceWithMode(String spName, int mode) {
        // A null or whitespace-only name falls back to the shared file "spUtils".
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        // The first lookup runs outside the lock on a concurrent map. The second lookup inside the
        // lock stops two instances from being created for the same name.
        SpUtils spUtils = instances.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(spName);
                if (spUtils == null) {
                    spUtils = new SpUtils(spName, mode);
                    instances.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * 存储
     *
     * @param key    键
     * @param value  值
     * @param commit true表示提交修改使用同步线程，false表示提交修改使用异步线程
     */
    public void putInt(@NonNull final String key, int value, boolean commit) {
        if (commit) {
            // commit writes to disk on the calling thread and blocks it. apply updates memory at
            // once and writes later.
            sharedPreferences.edit().putInt(key, value).commit();
        } else {
            sharedPreferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * 存储Int
     *
     * @param key   键
     * @param value 值
     */
    public void putIntDefault(@NonNull final String key, int value) {
        putInt(key, value, false);
    }

    /**
     * 获取
     *
     * @param key     键
     * @param defVal 默认值
     */
    public int getInt(@NonNull final String key, int defVal) {
        return sharedPreferences.getInt(key, defVal);
    }

    /**
     * 存储boolean
     *
     * @param key   键
     * @param value 值
     */
    public void putBooleanDefault(@NonNull final String key, boolean value) {
        putBoolean(key, value, false);
    }

    /**
     * 存储boolean
     *
     * @param key    键
     * @param value  值
     * @param commit true表示提交修改使用同步线程，false表示提交修改使用异步线程
     */
    public void putBoolean(@NonNull final String key, boolean value, boolean commit) {
        if (commit) {
            sharedPreferences.edit().putBoolean(key, value).commit();
        } else {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 获取
     *
     * @param key 键
     */
    public boolean getBoolean(@NonNull final String key) {
        // A missing key reads as false.
        return getBooleanDefault(key, false);
    }

    /**
     * 获取
     *
     * @param key     键
     * @param defVal 默认值
     * @return value
     */
    public boolean getBooleanDefault(@NonNull final String key, boolean defVal) {
        return sharedPreferences.getBoolean(key, defVal);
    }

    /**
     * 判断字符串是否为 null 或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空白字符<br> {@code false}: 不为 null 且不全空白字符
     */
    private static boolean isBlank(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }
}
