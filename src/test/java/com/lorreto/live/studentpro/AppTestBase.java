package com.lorreto.live.studentpro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub API server, started on the port of the app's
 * api_base_url setting for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubApiServer server;

    @Before
    public void startServer() {
        // Started once per class and shared by its tests. stopServer clears it for the next class.
        if (server == null) {
            Uri base = Uri.parse(app().getString(R.string.api_base_url));
            // The port comes from the app's base URL. A URL with no port gives -1.
            server = StubApiServer.start(base.getPort());
        }
        // Session and preferences are reset before every test, not once per class.
        UserSession.clear();
        forgetPreferences();
    }

    /**
     * Each test runs as a fresh install: the app's preference helpers keep the preferences of the
     * process they were first used in, so they are dropped here, and the fast-click guard forgets
     * the last click of an earlier test.
     */
    private static void forgetPreferences() {
        try {
            // These field names must match the app's classes. A rename there makes every test fail
            // here with an AssertionError.
            Field instance = UserInfoUtils.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field instances = SpUtils.class.getDeclaredField("instances");
            instances.setAccessible(true);
            ((Map<?, ?>) instances.get(null)).clear();
            Field lastClick = ViewUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // -1000 makes a click at clock time 0 already 1000 ms after the last one, so the first
            // tap passes the guard.
            lastClick.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Stores the session of seed student 101 as the login page does after the phone login. */
    protected static void storeSession() {
        // Written under the keys token and userInfo, the same userInfo key that the profile page
        // edits.
        UserInfoUtils.getDefaultInstance().putString("token", "t-101");
        UserInfoUtils.getDefaultInstance().putString("userInfo",
                "{\"token\":\"t-101\",\"customerId\":101,\"customerName\":\"张小明\",\"accountName\":\"13800000001\","
                        + "\"organizationId\":11,\"organizationName\":\"星火教育\",\"sex\":1}");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper (and its clock) in small steps until the condition holds, giving the
     * app's background requests real time to answer.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The limit is 10 s of wall time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Looper time advances 50 ms and the thread also sleeps 10 ms, so posted timers and
            // answers from other threads can both arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the clock past the app's fast-click guard. */
    protected static void pass(long millis) {
        // Only looper time moves. Background threads get no extra wall time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, then creates and shows it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the array hands the
        // consumed intent out of the lambda.
        waitUntil("an activity to start", () -> (started[0] = nextStartedActivity()) != null);
        // Any other activity fails the test. Its intent is already consumed.
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts that a person sees on the screen, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons and edit texts are TextViews, so they count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
