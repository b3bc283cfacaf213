/*
 * Tests the main page's course lists under Robolectric against a local stub API server. Each test
 * signs a phone number in over plain HTTP: it sends the SMS request, then logs in with the code
 * the server last issued. It stores the token and user info the way the app reads them, builds
 * LiveMainActivity and waits until the waiting list shows rows or its state text. Assertions read
 * laid-out RecyclerView rows, tab visibility, toasts and the dialogs Robolectric recorded. Before
 * each test the stub server is replaced, permissions are granted and the device check is marked
 * done; after each test the session and the check flag are cleared.
 */
package com.lorreto.live.studentpro.course;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.Constants;
import com.lorreto.live.studentpro.app.view.AddLiveCourseDialog;
import com.lorreto.live.studentpro.app.view.CheckDeviceDialog;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;
import com.lorreto.live.studentpro.mvp.ui.fragment.FinishedClassFragment;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveCourseFragment;
import com.lorreto.live.studentpro.mvp.ui.fragment.WaitingForClassFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course tabs of the main page, the waiting list (refresh, tap rule, device check
 * offer), the finished list and joining a course by password, against the stub server.
 * A tall screen keeps every row of the lists laid out.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class CourseListsTest extends AppTestBase {
    /**
     * Kept so a test can recreate the activity through the same controller, not only read it.
     */
    private ActivityController<LiveMainActivity> controller;
    private LiveMainActivity main;

    @Before
    public void freshServerGrantedAndDeviceChecked() {
        // The port is read before stopping so the new server listens on the same address that
        // api_base_url and the running app point at. A fresh server means class joins and status
        // changes from an earlier test are not seen here.
        int port = server.port();
        server.stop();
        server = StubApiServer.start(port);
        // Granting Constants.PERMISSIONS up front keeps every test independent of a runtime
        // permission request.
        shadowOf(app()).grantPermissions(Constants.PERMISSIONS);
        // Marks the device check as done, so only the test that clears this flag sees the check
        // dialog.
        SpUtils.getInstance("checkDevice").putBooleanDefault("isCheck", true);
    }

    /** The preference helpers keep their instances across tests: leave no session or check behind. */
    @After
    public void forgetSessionAndDeviceCheck() {
        UserInfoUtils.getDefaultInstance().clear();
        SpUtils.getInstance("checkDevice").putBooleanDefault("isCheck", false);
    }

    @Test
    public void bothTabsListTheStudentsClasses() {
        // The seed data gives this phone four waiting classes, and the rows come back in this
        // order.
        openMainPageAs("13800000001");
        assertEquals(List.of("物理直播课 第2讲", "数学直播课 第5讲", "英语直播课 第1讲", "语文直播课 第3讲"),
                rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title));

        tabs().getTabAt(1).select();
        // The finished tab loads its own list when first selected, so the test waits for its six
        // rows instead of asserting at once.
        waitUntil("the finished list", () -> rowTexts(R.id.finished_class_rv, R.id.finished_item_course_name_title).size() == 6);
        // The waiting tab's refresh layout is hidden while the finished tab is selected.
        assertFalse(view(R.id.waiting_for_class_refresh).isShown());
        assertEquals(List.of("已结束", "已结束", "已结束", "已取消", "超时未直播", "已结束"),
                rowTexts(R.id.finished_class_rv, R.id.go_to_live_end_txt));

        tabs().getTabAt(0).select();
        // Lets 100 ms pass so the switch back takes effect before the visibility checks.
        pass(100);
        assertTrue(view(R.id.waiting_for_class_refresh).isShown());
        assertFalse(view(R.id.finished_class_refresh).isShown());
    }

    @Test
    public void aRecreatedMainPageKeepsOneListPerTab() {
        openMainPageAs("13800000001");
        // Recreating restores the fragments already added. The assertion below checks that the
        // course fragment still holds exactly two list fragments, one for each tab, and not
        // restored ones plus new ones.
        main = controller.recreate().get();
        waitUntil("the waiting list", () -> rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title).size() == 4);
        Fragment courses = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveCourseFragment).findFirst().get();
        assertEquals(2, courses.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaitingForClassFragment || f instanceof FinishedClassFragment).count());
    }

    @Test
    public void pullingDownReloadsTheWaitingList() {
        openMainPageAs("13800000001");
        // The student joins another class on a second device.
        get("addLiveClass?password=K1001");
        // The extra class is only on the server. The shown list still has four rows because
        // nothing has reloaded it yet.
        assertEquals(4, rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title).size());

        // Only the pull gesture triggers the reload that brings in the newly joined class.
        pullDown(view(R.id.waiting_for_class_refresh));
        waitUntil("the reloaded list", () -> rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title)
                .contains("编程直播课 第1讲"));
    }

    @Test
    public void tappingACourseToastsStatuses3To6AndOpensTheLiveClassOtherwise() {
        openMainPageAs("13800000001");
        String[] toasts = {"直播已结束。", "直播已取消。", "直播已删除。", "未开启直播，已超时。"};
        // The row does not change between taps, so the toast must come from the status the server
        // returns at tap time. Each status picks toasts[status - 3]; for example, status 5 picks
        // the third text.
        for (int status = 3; status <= 6; status++) {
            // Class 1 is the row titled 数学直播课 第5讲, as the id extra checked below shows.
            server.setStatus(1, status);
            tapRow("数学直播课 第5讲");
            String toast = toasts[status - 3];
            waitUntil(toast, () -> toast.equals(latestToast()));
        }
        // None of the four refused taps started an activity.
        assertNull(nextStartedActivity());

        // With status 2 the same tap opens the live page, and the class id is passed as the "id"
        // extra.
        server.setStatus(1, 2);
        tapRow("数学直播课 第5讲");
        // Peeking leaves the intent in the queue, so nextStartedActivity on the next line still
        // returns it.
        waitUntil("the live class", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent live = nextStartedActivity();
        assertEquals(PlayLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("id", 0));
    }

    @Test
    public void theFirstVisitOffersTheDeviceCheckOnceUnlessItWasDone() {
        // Clears the flag set in the setup, so this first visit counts as unchecked.
        SpUtils.getInstance("checkDevice").putBooleanDefault("isCheck", false);
        openMainPageAs("13800000001");
        assertEquals(1, shownDialogs(CheckDeviceDialog.class));
        // The dismissed dialog still counts among the shown dialogs, so the count after the tab
        // round trip stays 1 only if the dialog was not shown again.
        ShadowDialog.getLatestDialog().dismiss();
        tabs().getTabAt(1).select();
        pass(100);
        tabs().getTabAt(0).select();
        pass(100);
        assertEquals(1, shownDialogs(CheckDeviceDialog.class));

        SpUtils.getInstance("checkDevice").putBooleanDefault("isCheck", true);
        // Clears Robolectric's dialog record so the second visit is counted from zero.
        ShadowDialog.reset();
        openMainPageAs("13800000001");
        assertEquals(0, shownDialogs(CheckDeviceDialog.class));
    }

    @Test
    public void aNewStudentJoinsACourseByPassword() {
        // This phone has no classes, so the waiting list shows only its empty text.
        openMainPageAs("13800000005");
        assertEquals("暂无数据", waitingState().getText().toString());
        assertTrue(waitingState().isShown());

        pass(600);
        view(R.id.add_live_course_view).performClick();
        AddLiveCourseDialog dialog = (AddLiveCourseDialog) ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.add_live_course_password_ed);
        // With an empty password the button only toasts. No loading dialog appears, which the
        // later count of exactly one loading dialog relies on.
        dialog.findViewById(R.id.add_live_course_but).performClick();
        assertEquals("请输入直播课密码", latestToast());

        password.setText("X0000");
        pass(600);
        dialog.findViewById(R.id.add_live_course_but).performClick();
        // A wrong password shows the loading dialog once and hides it, while the input dialog
        // stays open and the list stays empty.
        waitUntil("the refusal", () -> shownDialogs(LoadingDialog.class) == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialog.isShowing());
        assertTrue(waitingState().isShown());
        // The server's list for customer 501, queried directly, confirms the wrong password joined
        // nothing.
        assertTrue(get("queryClass?customerId=501&type=1").contains("\"data\":[]"));

        password.setText("A1001");
        pass(600);
        dialog.findViewById(R.id.add_live_course_but).performClick();
        // A right password closes the dialog and the list reloads with the one joined course.
        waitUntil("the dialog to close", () -> !dialog.isShowing());
        waitUntil("the new course", () -> rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title)
                .equals(List.of("美术直播课 第1讲")));
        assertFalse(waitingState().isShown());
    }

    @Test
    public void aFailingListShowsTheFailureText() {
        // An unknown token with customer 999 makes the list request fail, so the failure text
        // replaces the empty text.
        UserInfoUtils.getDefaultInstance().putString("token", "no-such-token");
        UserInfoUtils.getDefaultInstance().putString("userInfo", "{\"customerId\":999}");
        main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        waitUntil("the failure text", () -> waitingState().isShown());
        assertEquals("数据加载失败，请下拉刷新重试", waitingState().getText().toString());
    }

    /** Logs in through the stub server and keeps the session the way the login pages do. */
    private void openMainPageAs(String phone) {
        // This request makes the stub server issue a code, which lastCode then reads back for the
        // login.
        post("sendSMS", "{\"phone\":\"" + phone + "\"}");
        Map<?, ?> reply = new Gson().fromJson(post("liveCustomer/login/phone",
                "{\"phone\":\"" + phone + "\",\"validCode\":\"" + server.lastCode(phone) + "\"}"), Map.class);
        Gson gson = new Gson();
        // Parsing into a Map leaves "data" as nested maps. Writing it back to JSON and parsing
        // again turns it into a LoginEntity.
        LoginEntity login = gson.fromJson(gson.toJson(reply.get("data")), LoginEntity.class);
        UserInfoUtils.getDefaultInstance().putString("token", login.getToken());
        UserInfoUtils.getDefaultInstance().putString("userInfo", gson.toJson(login));
        controller = Robolectric.buildActivity(LiveMainActivity.class).setup();
        main = controller.get();
        // Waits for either rows or the state text, so accounts with no classes also finish
        // opening.
        waitUntil("the waiting list", () -> rowTexts(R.id.waiting_for_class_rv, R.id.waiting_item_course_name_title).size() > 0 || waitingState().isShown());
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.home_fragment_tab_layout_view);
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    /** The empty/failure text of the waiting list's loading layout. */
    private TextView waitingState() {
        return view(R.id.waiting_for_class_refresh).findViewById(R.id.empty_text);
    }

    /**
     * Reads only rows attached as RecyclerView children, so a row scrolled out of view would be
     * missing from the result.
     */
    private List<String> rowTexts(int listId, int textId) {
        RecyclerView list = main.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Waits 600 ms before the click, then clicks the first row whose title matches. A missing
     * title fails the test with AssertionError.
     */
    private void tapRow(String title) {
        RecyclerView list = main.findViewById(R.id.waiting_for_class_rv);
        pass(600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.waiting_item_course_name_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static long shownDialogs(Class<? extends Dialog> type) {
        // Counts every dialog of the type shown since the last ShadowDialog reset, including
        // dismissed ones.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    /** Drags the finger down the list and lets go, as a person pulls to refresh. */
    private static void pullDown(View view) {
        // All events share down time t. The finger moves from y 100 to 900 in 40 steps of 20 px,
        // 10 ms apart, then lifts at 900.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            pass(10);
            view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 900, 0));
    }

    private static String get(String path) {
        return call("GET", path, null);
    }

    private static String post(String path, String json) {
        return call("POST", path, json);
    }

    /**
     * Sends to api_base_url plus the path, and writes a JSON body only when json is non-null. It
     * returns the whole reply as UTF-8. Any exception fails the test as an AssertionError,
     * including the IOException getInputStream throws for an HTTP error status.
     */
    private static String call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(app().getString(R.string.api_base_url) + path).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
