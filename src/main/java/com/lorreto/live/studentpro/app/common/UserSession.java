package com.lorreto.live.studentpro.app.common;

import android.text.TextUtils;

import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.google.gson.Gson;

/**
 * 当前登录的学员信息
 * <p>
 * The login pages fill these fields from the LoginEntity and store the token under "token" and the
 * whole entity as JSON under "userInfo" in the "UserInfo" preferences; {@link #restore()} reads
 * them back on the next start, and {@link #clear()} empties the fields on logout.
 */
public class UserSession {

    /**
     * Null when nobody is logged in: after clear, and before restore finds a stored login.
     */
    public static String token;
    /**
     * The logged-in student's customer id; the push alias is "S_" plus this id.
     */
    public static int userId;
    /**
     * The account's phone number.
     */
    public static String accountName;
    /**
     * The student's own phone number, shown and edited on the personal details page.
     */
    public static String phone;
    public static String headPortrait;
    public static String organizationName;
    public static int organizationId;
    public static String customerName;
    public static int sex;
    /**
     * False after each login; the finished-class list refreshes once and then sets it.
     */
    public static boolean refreshed;

    private UserSession() {
    }

    /**
     * Fills the fields from the stored "userInfo" JSON and "token". Nothing stored leaves the
     * fields as they are.
     */
    public static void restore() {
        UserInfoUtils userInfoUtils = UserInfoUtils.getDefaultInstance();
        String json = userInfoUtils.getString("userInfo");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Gson leaves fields missing from the JSON at 0 or null.
        LoginEntity entity = new Gson().fromJson(json, LoginEntity.class);
        // The token is read from its own key, not from the stored entity.
        token = userInfoUtils.getString("token");
        userId = entity.getCustomerId();
        accountName = entity.getAccountName();
        phone = entity.getPhone();
        headPortrait = entity.getHeadPortrait();
        organizationName = entity.getOrganizationName();
        organizationId = entity.getOrganizationId();
        customerName = entity.getCustomerName();
        sex = entity.getSex();
        // Each restored session refreshes the finished-class list once more.
        refreshed = false;
    }

    /**
     * 退出登录时清空
     */
    public static void clear() {
        // Numbers go back to 0, the same value they hold before any login.
        token = null;
        userId = 0;
        accountName = null;
        phone = null;
        headPortrait = null;
        organizationName = null;
        organizationId = 0;
        customerName = null;
        sex = 0;
        refreshed = false;
    }
}
