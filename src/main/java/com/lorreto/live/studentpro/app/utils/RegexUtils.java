package com.lorreto.live.studentpro.app.utils;

import androidx.collection.SimpleArrayMap;

import java.util.regex.Pattern;

/**
 * 正则相关工具类
 */
public final class RegexUtils {

    /**
     * 手机号
     * @param str 字符串
     */
    public static boolean isPhoneNumber(final CharSequence str) {
        // This accepts exactly 11 digits starting with 1. For example, "13800000000" matches, and
        // "+8613800000000" does not match.
        return matches("^[1]\\d{10}$", str);
    }

    /**
     * 判断是否匹配正则
     *
     * @param regex 正则表达式
     * @param str   输入
     * @return true:匹配 false:不匹配
     */
    public static boolean matches(final String regex, final CharSequence str) {
        // A null or empty input returns false before any regex runs. The pattern is compiled again
        // on every call.
        return str != null && str.length() > 0 && Pattern.matches(regex, str);
    }

    private static final SimpleArrayMap<String, Pattern> PATTERNS_POOL = new SimpleArrayMap<>();
}
