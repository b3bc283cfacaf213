/*
 * Covers the phone and SMS code login page and the binding page against the test server. The cases
 * are: a wrong code is refused, a right one stores the session, the code button counts down sixty
 * seconds, input checks toast without sending anything, the agreement answer is kept, and the
 * agreement links open their pages. Codes are read back with server.lastCode, so tests type
 * exactly what the server issued. One test swaps RxJava's computation scheduler for a
 * TestScheduler to drive the countdown, and the @After hook resets the plugins so that swap never
 * reaches another test.
 */
package com.lorreto.live.studentpro.login;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.AgreementActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginBindingActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends LoginTestBase {
    /**
     * Phone ...01 has a single student, so a correct code goes straight to the main page as
     * customer 101.
     */
    private static final String PHONE = "13800000001";

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void oneAccountLogsInWithTheSmsCodeOnlyAndOpensMainPage() {
        LiveLoginActivity login = openLogin(true);
        type(login, R.id.login_phone_edit, PHONE);
        tap(login.findViewById(R.id.verification_code));
        waitUntil("the SMS code", () -> server.lastCode(PHONE) != null);
        // Picks a code that always differs from the issued one: 000001 if the server sent 000000,
        // otherwise 000000.
        type(login, R.id.login_code_edit, server.lastCode(PHONE).equals("000000") ? "000001" : "000000");
        tap(login.findViewById(R.id.live_login_but));
        // The refusal is awaited as the latest dialog closing; pass(500) then runs before
        // asserting that no page started and no token was set.
        waitUntil("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        pass(500);
        assertNull(nextStartedActivity());
        assertNull(UserSession.token);

        // The same page then logs in with the real code, so the refused attempt left the form
        // usable.
        type(login, R.id.login_code_edit, server.lastCode(PHONE));
        tap(login.findViewById(R.id.live_login_but));
        follow(LiveMainActivity.class);
        assertEquals(101, UserSession.userId);
        assertEquals("张小明", UserSession.customerName);
        assertEquals("S_101", alias());
        // The token kept in UserInfoUtils must equal the session token, and userInfo holds the
        // customer as JSON.
        assertEquals(UserSession.token, UserInfoUtils.getDefaultInstance().getString("token"));
        assertTrue(UserInfoUtils.getDefaultInstance().getString("userInfo").contains("\"customerId\":101"));
    }

    @Test
    public void codeButtonCountsDownSixtySecondsAndSendsNoSecondCodeMeanwhile() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns this clock, so the countdown advances
        // only when the test moves virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LiveLoginActivity login = openLogin(true);
        Button codeButton = login.findViewById(R.id.verification_code);
        type(login, R.id.login_phone_edit, PHONE);
        tap(codeButton);
        waitUntil("the countdown", () -> {
            // triggerActions runs work already due at the current virtual time, such as the first
            // tick that shows 60秒; it sits inside the poll because that work may be scheduled
            // after the tap returns.
            clock.triggerActions();
            return "60秒".contentEquals(codeButton.getText());
        });
        String code = server.lastCode(PHONE);

        // After 59 of the 60 virtual seconds the label reads 1秒; a tap now must not reach the
        // server, so lastCode stays the code captured above.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        pass(100);
        assertEquals("1秒", codeButton.getText().toString());
        tap(codeButton);
        pass(500);
        assertEquals(code, server.lastCode(PHONE));

        // The 60th second ends the countdown and restores the default label, and the next tap
        // issues a different code.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        pass(100);
        assertEquals("获取验证码", codeButton.getText().toString());
        tap(codeButton);
        waitUntil("a new code", () -> !code.equals(server.lastCode(PHONE)));
    }

    @Test
    public void checksToastAndSendNothingAndAgreementAnswerIsKept() {
        // The agreement is declined, so the first case, with a valid phone and code, is stopped by
        // the agreement check.
        LiveLoginActivity login = openLogin(false);
        // Each case is phone, code and expected toast; the box is ticked after the first case, so
        // the rest reach the phone and code checks: empty phone, a ten-digit phone, empty code.
        String[][] cases = {{PHONE, "123456", "请勾选同意后在登录"}, {"", "123456", "请输入手机号"},
                {"1380000000", "123456", "请输入正确的手机号"}, {PHONE, "", "请输入验证码"}};
        for (String[] c : cases) {
            type(login, R.id.login_phone_edit, c[0]);
            type(login, R.id.login_code_edit, c[1]);
            tap(login.findViewById(R.id.live_login_but));
            assertEquals(c[2], latestToast());
            if (c == cases[0]) {
                tap(login.findViewById(R.id.agreement_view));
                // Ticking the box stores 2 under isAgreement, the key that resetKeptState sets
                // back to 0.
                assertEquals(2, SpUtils.getInstance("agreement").getInt("isAgreement", 0));
            }
        }
        // The code button has its own checks: empty phone and a seven-digit phone.
        for (String[] c : new String[][]{{"", "请输入手机号"}, {"1380000", "请输入正确的手机号"}}) {
            type(login, R.id.login_phone_edit, c[0]);
            tap(login.findViewById(R.id.verification_code));
            assertEquals(c[1], latestToast());
        }
        // After pass(1000), neither phone got a code and no page or token appeared.
        pass(1000);
        assertNull(server.lastCode(PHONE));
        assertNull(server.lastCode("1380000"));
        assertNull(nextStartedActivity());
        assertNull(UserSession.token);

        // A new login page adds no dialog, since the answer is kept, and its box image is the
        // checked drawable.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LiveLoginActivity again = Robolectric.buildActivity(LiveLoginActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        ImageView box = again.findViewById(R.id.agreement_img_check);
        assertEquals(R.drawable.agreement_checked, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void agreementLinksOpenAgreementPageWhichBackCloses() {
        // Built without openLogin, so the agreement dialog stays open and its text supplies the
        // first links.
        LiveLoginActivity login = Robolectric.buildActivity(LiveLoginActivity.class).setup().get();
        tapLink(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_content_txt), 1);
        AgreementActivity page = agreementPage("隐私政策", "http://www.liveclass.example/privacy_policy.html");
        tap(page.findViewById(R.id.agreement_back_view));
        assertTrue(page.isFinishing());

        // The login page's own agreement text carries the same two links; index 0 opens the
        // service agreement.
        tapLink(login.findViewById(R.id.agreement_txt), 0);
        agreementPage("服务协议", "http://www.agreements.example/service_contract.html");
    }

    private static void tapLink(TextView text, int index) {
        // Asserts the text holds exactly two ClickableSpans, then calls the chosen span's onClick
        // directly with the TextView, after the same pass(600) a tap uses.
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        pass(600);
        links[index].onClick(text);
    }

    private static AgreementActivity agreementPage(String title, String url) {
        // Follows the started AgreementActivity and checks its title and the URL its WebView last
        // loaded.
        AgreementActivity page = follow(AgreementActivity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.agreement_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.agreement_view)).getLastLoadedUrl());
        return page;
    }

    @Test
    public void bindingPageLogsInStoresSessionAndCloses() {
        LiveLoginBindingActivity binding = Robolectric.buildActivity(LiveLoginBindingActivity.class).setup().get();
        // An empty phone toasts before any code is requested.
        tap(binding.findViewById(R.id.next_live_login_but));
        assertEquals("请输入手机号", latestToast());
        logIn(binding, R.id.next_login_phone_edit, R.id.next_verification_code, R.id.next_login_code_edit,
                R.id.next_live_login_but, "13800000003");

        // The countdown label still ends in 秒 after the page finished, and phone ...03 is logged
        // in here as 301 with no organization or student picker.
        waitUntil("the page to close", binding::isFinishing);
        assertTrue(((Button) binding.findViewById(R.id.next_verification_code)).getText().toString().endsWith("秒"));
        assertEquals(301, UserSession.userId);
        assertEquals("王晓雨", UserSession.customerName);
        assertEquals(UserSession.token, UserInfoUtils.getDefaultInstance().getString("token"));
    }
}
