/*
 * Shared base for the login tests. A @Before hook puts the agreement answer, stored user info, the
 * push alias and granted permissions back to a start state, and static helpers drive pages as a
 * user does. tap always runs pass(600) before clicking. logIn chains typing the phone, requesting
 * a code, waiting for the server to issue a new one, typing it and tapping login. listed and pick
 * read and tap the rows of a picker RecyclerView.
 */
package com.lorreto.live.studentpro.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.Constants;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Drives the login pages as a user does; resets the kept agreement answer, session and alias. */
abstract class LoginTestBase extends AppTestBase {
    /**
     * Push alias type under which the app binds "S_" plus the customer id, as the alias() checks
     * in the tests show.
     */
    static final String ALIAS_TYPE = "customerIdList";

    @Before
    public void resetKeptState() {
        // 0 means no answer yet, so each test's first login page shows the agreement dialog again.
        SpUtils.getInstance("agreement").putInt("isAgreement", 0, true);
        UserInfoUtils.getDefaultInstance().clear();
        PushAgent push = PushAgent.getInstance(app());
        // Removes whatever alias a previous test left bound.
        push.deleteAlias(push.getAlias(ALIAS_TYPE), ALIAS_TYPE, null);
        shadowOf(app()).grantPermissions(Constants.PERMISSIONS);
        // Consumes one pending started-activity result so a leftover from earlier is not seen by
        // the test's own checks.
        nextStartedActivity();
    }

    static String alias() {
        return PushAgent.getInstance(app()).getAlias(ALIAS_TYPE);
    }

    /** Opens the login page as on a first launch and answers the agreement dialog. */
    static LiveLoginActivity openLogin(boolean agree) {
        LiveLoginActivity login = Robolectric.buildActivity(LiveLoginActivity.class).setup().get();
        // The latest dialog is the agreement dialog, which appears because resetKeptState cleared
        // the answer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(agree ? R.id.agreement_agree_txt : R.id.agreement_disagree_txt));
        return login;
    }

    static void tap(View view) {
        // The click's return value is ignored here, unlike MyPageTest's tap.
        pass(600);
        view.performClick();
    }

    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Types the phone, asks for a code, types the code the server sent and taps the login button. */
    static void logIn(Activity page, int phoneField, int codeButton, int codeField, int loginButton, String phone) {
        type(page, phoneField, phone);
        // The code seen before asking is remembered, so a second login with the same phone waits
        // for a freshly issued code instead of reusing the old one.
        String before = server.lastCode(phone);
        tap(page.findViewById(codeButton));
        waitUntil("the SMS code", () -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before));
        type(page, codeField, server.lastCode(phone));
        tap(page.findViewById(loginButton));
    }

    static void logIn(LiveLoginActivity login, String phone) {
        logIn(login, R.id.login_phone_edit, R.id.verification_code, R.id.login_code_edit, R.id.live_login_but, phone);
    }

    /** The names listed by a picker page, once its request has answered. */
    static List<String> listed(Activity picker, int list) {
        RecyclerView rv = picker.findViewById(list);
        // Waits for the adapter to hold items, then runs pass(100) before reading rows.
        waitUntil("the list", () -> rv.getAdapter().getItemCount() > 0);
        pass(100);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so a row outside the shown area is not listed; a
        // visible green image appends ✓ to the name.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.select_swtich_item_txt)).getText().toString();
            names.add(row.findViewById(R.id.select_swtich_grren_img).getVisibility() == View.VISIBLE ? name + "✓" : name);
        }
        return names;
    }

    static void pick(Activity picker, int list, int index) {
        RecyclerView rv = picker.findViewById(list);
        // index counts laid-out children, in the same order listed returns them.
        tap(rv.getChildAt(index));
    }
}
