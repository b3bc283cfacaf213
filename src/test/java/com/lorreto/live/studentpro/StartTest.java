/*
 * Robolectric tests of the launch path. SplashActivity starts LiveMainActivity, which either sends
 * a user without a stored session to login or keeps its tabs and checks the version. Notification
 * extras and push bodies lead to their target activities. Each test builds activities by hand and
 * follows started intents in the order they were started, so the assertions depend on that order.
 */
package com.lorreto.live.studentpro;

import android.Manifest;
import android.content.Intent;

import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PushDialogActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the main page and a notification click. */
public class StartTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        // Granted before each test so the start path runs as it would on a device where these
        // permissions were already allowed.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void splashOpensMainPageWhichSendsANewUserToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LiveMainActivity main = follow(LiveMainActivity.class);
        // The main page starts login and finishes itself within one initData call, so login is the
        // next started intent and main is already finishing.
        LiveLoginActivity login = follow(LiveLoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(visibleTexts(login).contains("手机号登录"));
    }

    @Test
    public void storedSessionKeepsTheMainPageWithItsTabsAndChecksTheVersion() {
        storeSession();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LiveMainActivity main = follow(LiveMainActivity.class);
        assertFalse(main.isFinishing());
        // 课程 and 我的 are the two tab labels that initData adds.
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("待开课", "已结束", "课程", "我的")));
        // The stub server reports a newer version than the installed one, so showVersion toasts
        // its name; waitUntil gives the request time to answer.
        waitUntil("the version answer", () -> "发现新版本 1.0.1".equals(latestToast()));
        // With a stored session, the main page starts no other activity, not even login.
        assertNull(nextStartedActivity());
    }

    @Test
    public void notificationExtrasGoThroughSplashAndMainPageToTheTarget() {
        storeSession();
        Intent click = new Intent(app(), SplashActivity.class)
                .putExtra("activityName", "CourseReviewActivity").putExtra("tabIndex", 2);
        Robolectric.buildActivity(SplashActivity.class, click).setup();
        follow(LiveMainActivity.class);
        // The extras travel through the splash page to the main page, whose openNotificationTarget
        // starts the target once the main page is created.
        Intent target = nextStartedActivity();
        assertEquals(CourseReviewActivity.class.getName(), target.getComponent().getClassName());
        // tabIndex keeps its value across both hops.
        assertEquals(2, target.getIntExtra("tabIndex", -1));
    }

    @Test
    public void notificationClickOpensItsTargetAndABadBodyOpensTheSplash() {
        // custom is itself a JSON string nested inside body, and the target must receive it
        // unparsed.
        String body = "{\"body\":{\"custom\":\"{\\\"id\\\":1}\"},\"extra\":{\"activityName\":\"CommentDetailActivity\"}}";
        Robolectric.buildActivity(PushDialogActivity.class, new Intent().putExtra("body", body)).setup();
        // Advances the main looper so any start queued by the push page has run.
        pass(10);
        Intent target = nextStartedActivity();
        assertEquals("com.lorreto.live.studentpro.mvp.ui.activity.CommentDetailActivity", target.getComponent().getClassName());
        assertEquals("{\"id\":1}", target.getStringExtra("custom"));

        // A body that is not JSON, and below it no body at all, must both fall back to starting
        // SplashActivity.
        Robolectric.buildActivity(PushDialogActivity.class, new Intent().putExtra("body", "not json")).setup();
        pass(10);
        assertEquals(SplashActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(PushDialogActivity.class, new Intent()).setup();
        pass(10);
        assertEquals(SplashActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
