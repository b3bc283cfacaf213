package com.lorreto.live.studentpro;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does (README: mvn -q test -Dtest=AppStart): the stub server up,
 * SplashActivity launched, and every activity it leads to opened in turn, each printed with the
 * texts it shows. The second launch shows a start with the session that a login stored.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        // Granted once, so both launches below run with these permissions.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("== first start, no session");
        launch();
        System.out.println("== start with a stored session (student 101, phone 13800000001)");
        // Clearing and then storing a session makes the second launch take the logged-in path.
        UserSession.clear();
        storeSession();
        launch();
    }

    private void launch() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        // Follows each started activity until none starts within about 3 s.
        for (Intent next; (next = waitForNext()) != null; ) {
            activity = open(next);
            print(activity);
        }
    }

    private Intent waitForNext() {
        long end = System.currentTimeMillis() + 3000;
        Intent next;
        // Polls in 50 ms steps of looper time, bounded by wall time. A null result ends the chain.
        while ((next = nextStartedActivity()) == null && System.currentTimeMillis() < end) {
            pass(50);
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // The intent names the class as a string. An unknown name fails the run.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void print(Activity activity) {
        // Lets the page's pending work run for 500 ms of looper time before its texts are read.
        pass(500);
        System.out.println(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "")
                + ": " + visibleTexts(activity));
    }
}
