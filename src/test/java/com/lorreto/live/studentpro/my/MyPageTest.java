/*
 * Exercises the "My" tab of the main page against the test server: profile and avatar, the page
 * each row starts, logout, saving personal details, the device check dialog and its permission
 * gate. Sign-in skips the login pages. openMyPageAs fetches the customer from the server's
 * chooseUserLogin endpoint, binds the push alias and stores token and userInfo, then builds
 * LiveMainActivity and selects tab 1. The same endpoint is reused to read back what the server
 * saved. Device-check tests grant camera, audio and storage permissions, fake a 3000 ms media
 * duration and collect each ShadowMediaPlayer so playback state can be asserted.
 */
package com.lorreto.live.studentpro.my;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.AgreementActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PersonalDetailsActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectOrganizationActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivity;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" page of the main page: profile, links, personal details, device check, logout. */
public class MyPageTest extends AppTestBase {
    /**
     * Same alias type as LoginTestBase; this class extends AppTestBase directly, so it keeps its
     * own copy and its own reset.
     */
    private static final String ALIAS_TYPE = "customerIdList";
    /**
     * Granted only by startDeviceCheck; the permission test leaves them ungranted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Kept so a test can pause, stop, restart and resume the main page around another page.
     */
    private ActivityController<LiveMainActivity> mainController;
    private LiveMainActivity main;

    @Before
    public void signedOut() {
        UserInfoUtils.getDefaultInstance().clear();
        // The checkDevice flag starts false, so only a finished check can turn it true.
        SpUtils.getInstance("checkDevice").putBooleanDefault("isCheck", false);
        PushAgent push = PushAgent.getInstance(app());
        push.deleteAlias(push.getAlias(ALIAS_TYPE), ALIAS_TYPE, null);
        pass(10);
    }

    /** The customer as the server's login answers it now. */
    private static JsonObject login(int customerId) throws Exception {
        // Sends a plain HTTP request to the local test server; the JSON's data object is the
        // customer, token included. Each call returns the server's current record, which the save
        // tests use to read back changes.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/chooseUserLogin?customerId=" + customerId).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data");
        }
    }

    /** Signs in as the login page does (alias bound, token and userInfo kept), starts the main page, opens "My". */
    private void openMyPageAs(int customerId) throws Exception {
        JsonObject user = login(customerId);
        // Binds alias S_<id> and stores token and userInfo before the main page is built, in place
        // of going through the login pages.
        PushAgent.getInstance(app()).setAlias("S_" + customerId, ALIAS_TYPE, null);
        UserInfoUtils.getDefaultInstance().putString("token", user.get("token").getAsString());
        UserInfoUtils.getDefaultInstance().putString("userInfo", user.toString());
        openMyPage();
    }

    private void openMyPage() {
        // setup takes the main page through create, start and resume; tab 1 is the "My" tab.
        mainController = Robolectric.buildActivity(LiveMainActivity.class).setup();
        main = mainController.get();
        ((TabLayout) main.findViewById(R.id.home_tab_layout_view)).getTabAt(1).select();
        pass(100);
    }

    private static void tap(View view) {
        pass(600);
        // Asserts performClick returned true, meaning the view had a click listener, so a tap on a
        // control with no listener fails the test.
        assertTrue(view.performClick());
    }

    private void tap(int id) {
        tap(main.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String text(int id) {
        return text(main.findViewById(id));
    }

    private static String alias() {
        return PushAgent.getInstance(app()).getAlias(ALIAS_TYPE);
    }

    @Test
    public void myPageShowsTheStudentWithAvatar() throws Exception {
        openMyPageAs(101);
        assertEquals("张小明", text(R.id.my_user_name_txt));
        assertEquals("张小明", text(R.id.my_student_name));
        assertEquals("星火教育", text(R.id.my_organization_name));
        ImageView head = main.findViewById(R.id.my_head_img);
        waitUntil("the avatar", () -> {
            // Glide keeps its request in this tag on the target view; the avatar counts as loaded
            // once that request completes.
            Request request = (Request) head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return request != null && request.isComplete();
        });
    }

    @Test
    public void eachControlOpensItsPage() throws Exception {
        openMyPageAs(301);
        tap(R.id.my_service_txt);
        // Each tap starts one activity, whose intent is taken in order with nextStartedActivity.
        Intent intent = nextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("服务协议", intent.getStringExtra("title"));
        tap(R.id.my_policy_txt);
        assertEquals("隐私政策", nextStartedActivity().getStringExtra("title"));
        tap(R.id.course_review_layout);
        assertEquals(CourseReviewActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(R.id.select_student_layout);
        intent = nextStartedActivity();
        assertEquals(SelectUserActivity.class.getName(), intent.getComponent().getClassName());
        // Both pickers are started with the boolean extra type set to true.
        assertTrue(intent.getBooleanExtra("type", false));
        tap(R.id.select_organization_layout);
        intent = nextStartedActivity();
        assertEquals(SelectOrganizationActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("type", false));
        tap(R.id.my_student_layout);
        assertEquals(PersonalDetailsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenRemovesAliasAndSessionAndOpensLogin() throws Exception {
        openMyPageAs(101);
        // The first pass answers the dialog with its n button: it closes, and the alias and user
        // id stay.
        tap(R.id.exit_login_but);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出登录", text(dialog.findViewById(R.id.dialog_currency_title)));
        tap(dialog.findViewById(R.id.dialog_currency_n));
        assertFalse(dialog.isShowing());
        assertEquals("S_101", alias());
        assertEquals(101, UserSession.userId);

        // The second pass confirms with c: the login page starts, the alias removal is awaited by
        // polling, and the session, stored token and userInfo become empty.
        tap(R.id.exit_login_but);
        tap(dialog.findViewById(R.id.dialog_currency_c));
        follow(LiveLoginActivity.class);
        waitUntil("the alias to go", () -> alias() == null);
        assertNull(UserSession.token);
        assertEquals(0, UserSession.userId);
        assertEquals("", UserInfoUtils.getDefaultInstance().getString("userInfo"));
        assertEquals("", UserInfoUtils.getDefaultInstance().getString("token"));
    }

    @Test
    public void personalDetailsAreSavedAndShownOnReturn() throws Exception {
        openMyPageAs(202);
        tap(R.id.my_student_layout);
        // The main page is paused and stopped as it would be behind the details page, so restart
        // and resume later run its return path.
        mainController.pause().stop();
        PersonalDetailsActivity details = follow(PersonalDetailsActivity.class);
        EditText name = details.findViewById(R.id.select_student_serch_content_ed);
        EditText phone = details.findViewById(R.id.user_phone_ed);
        TextView sex = details.findViewById(R.id.select_sex_txt);
        assertEquals("李二乐", text(name));
        assertEquals("13800000002", text(phone));
        assertEquals("男", text(sex));

        // Name and phone are edited directly; sex item 1 shows 女 and the server saves it as sex 2.
        name.setText("李二乐乐");
        phone.setText("13900000002");
        tap(sex);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        assertEquals("女", text(sex));
        tap(details.findViewById(R.id.save_info_but));
        waitUntil("the save", () -> "保存成功".equals(latestToast()));
        // Reads the server's stored customer after the save.
        JsonObject saved = login(202);
        assertEquals("李二乐乐", saved.get("customerName").getAsString());
        assertEquals("13900000002", saved.get("phone").getAsString());
        assertEquals(2, saved.get("sex").getAsInt());

        tap(details.findViewById(R.id.personal_details_exit_view));
        assertTrue(details.isFinishing());
        // Restarting and resuming the main page shows the new name in both fields without another
        // login.
        mainController.restart().resume();
        assertEquals("李二乐乐", text(R.id.my_user_name_txt));
        assertEquals("李二乐乐", text(R.id.my_student_name));

        // the next start reads the saved details back
        UserSession.clear();
        // No new token or userInfo is stored here, so these values come only from what the save
        // left behind.
        openMyPage();
        assertEquals("李二乐乐", text(R.id.my_student_name));
        assertEquals("13900000002", UserSession.phone);
        assertEquals(2, UserSession.sex);
    }

    @Test
    public void personalDetailsOfAnUnknownStudentAreNotSaved() throws Exception {
        openMyPageAs(203);
        // Overwriting the session id with 999, an id the server does not know, makes the save
        // target a missing student.
        UserSession.userId = 999;
        tap(R.id.my_student_layout);
        PersonalDetailsActivity details = follow(PersonalDetailsActivity.class);
        ((EditText) details.findViewById(R.id.select_student_serch_content_ed)).setText("改名");
        tap(details.findViewById(R.id.save_info_but));
        // After the failure toast, both the session name and the server's record are still 李三多.
        waitUntil("the answer", () -> "保存失败".equals(latestToast()));
        assertEquals("李三多", UserSession.customerName);
        assertEquals("李三多", login(203).get("customerName").getAsString());
    }

    /** Opens the device check from "My" with the permissions granted and starts it. */
    private Dialog startDeviceCheck(List<ShadowMediaPlayer> players) throws Exception {
        // Permissions are granted up front, so tapping the row opens the dialog without a
        // permission request.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Every media source reports 3000 ms, and each created player's shadow is appended to
        // players in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        openMyPageAs(101);
        tap(R.id.check_device_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The start button begins the check; the same view is later relabelled as the done button.
        tap(dialog.findViewById(R.id.diaolg_check_decice_start));
        return dialog;
    }

    /** Records a few words and stops, which plays them back. */
    private static void record(Dialog dialog) {
        // One button starts and stops recording; the second tap ends it and starts playback.
        View start = dialog.findViewById(R.id.diaolg_recode_start_but);
        assertEquals("开始录音", text(start));
        tap(start);
        assertEquals("结束录音", text(start));
        tap(start);
        assertEquals("正在播放录音内容，听听是否有声音", text(dialog.findViewById(R.id.diaolg_recode_describe)));
    }

    /** Creates the preview surface, as the host does once it is shown. */
    private static void createSurface(Dialog dialog) {
        SurfaceView preview = dialog.findViewById(R.id.dialog_camera_view);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Calls every registered SurfaceHolder callback with surfaceCreated and a 200 by 200
        // surfaceChanged, which the camera step needs before its preview opens.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
            callback.surfaceChanged(preview.getHolder(), 0, 200, 200);
        }
    }

    @Test
    public void deviceCheckWalksRecordingPlaybackAndCameraAndKeepsTheResult() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        Dialog dialog = startDeviceCheck(players);
        record(dialog);
        // Exactly one player exists after one recording, and it is playing.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        tap(dialog.findViewById(R.id.diaolg_voiced_but));
        createSurface(dialog);
        // The camera step opened the front-facing camera.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());

        tap(dialog.findViewById(R.id.diaolg_camera_ok_but));
        View done = dialog.findViewById(R.id.diaolg_check_decice_start);
        assertEquals("完成", text(done));
        // The result is stored only when the done button is tapped, not when the last step passes.
        assertFalse(SpUtils.getInstance("checkDevice").getBoolean("isCheck"));
        tap(done);
        assertFalse(dialog.isShowing());
        assertTrue(SpUtils.getInstance("checkDevice").getBoolean("isCheck"));
    }

    @Test
    public void deviceCheckAdviceStepsLeadBackAndClosingEarlyKeepsNoResult() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        Dialog dialog = startDeviceCheck(players);
        record(dialog);
        tap(dialog.findViewById(R.id.diaolg_no_sound_but));
        // Reporting no sound ends the player and replaces the prompt with advice, and the voiced
        // button becomes a settings link.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals("请检查设备是否允许麦克风权限或者是静音，音量过低", text(dialog.findViewById(R.id.diaolg_recode_describe)));
        assertEquals("去设置", text(dialog.findViewById(R.id.diaolg_voiced_but)));
        tap(dialog.findViewById(R.id.diaolg_no_sound_but)); // 再测一次
        record(dialog);
        tap(dialog.findViewById(R.id.diaolg_voiced_but));
        createSurface(dialog);

        // Reporting no picture hides the preview and shows advice, turning the ok button into a
        // settings link that starts Settings.ACTION_SETTINGS.
        tap(dialog.findViewById(R.id.diaolg_no_camera_but));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.diaolg_camera_describe).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_camera_view).getVisibility());
        tap(dialog.findViewById(R.id.diaolg_camera_ok_but)); // 去设置
        assertEquals(Settings.ACTION_SETTINGS, nextStartedActivity().getAction());
        tap(dialog.findViewById(R.id.diaolg_no_camera_but)); // 再测一次
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_camera_view).getVisibility());
        assertEquals("有画面", text(dialog.findViewById(R.id.diaolg_camera_ok_but)));

        // Closing before done leaves isCheck false.
        tap(dialog.findViewById(R.id.dialog_close_img));
        assertFalse(dialog.isShowing());
        assertFalse(SpUtils.getInstance("checkDevice").getBoolean("isCheck"));
    }

    /** A front camera that another app holds: opening it fails as Android's does. */
    @Implements(Camera.class)
    public static class BusyCamera {
        /**
         * Shadows Camera.open(int) so that every camera id throws a RuntimeException.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void deviceCheckGoesOnWhenTheCameraCannotOpen() throws Exception {
        // With the camera failing, the flow still reaches the preview step, and reporting no
        // picture leads to the settings advice.
        Dialog dialog = startDeviceCheck(new ArrayList<>());
        record(dialog);
        tap(dialog.findViewById(R.id.diaolg_voiced_but));
        createSurface(dialog);
        tap(dialog.findViewById(R.id.diaolg_no_camera_but));
        assertEquals("去设置", text(dialog.findViewById(R.id.diaolg_camera_ok_but)));
    }

    @Test
    public void closingTheDeviceCheckWhileRecordingReleasesTheRecorder() throws Exception {
        Dialog dialog = startDeviceCheck(new ArrayList<>());
        tap(dialog.findViewById(R.id.diaolg_recode_start_but));
        // Reads the dialog's private recorder field by name, so renaming that field breaks this
        // test.
        MediaRecorder recorder = ReflectionHelpers.getField(dialog, "recorder");
        tap(dialog.findViewById(R.id.dialog_close_img));
        pass(10);
        // The recorder's Robolectric shadow must be in the released state after closing
        // mid-recording.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, (int) ReflectionHelpers.getField(Shadow.extract(recorder), "state"));
    }

    @Test
    public void deviceCheckOpensOnlyWithThePermissions() throws Exception {
        openMyPageAs(101);
        refuseAskedPermissions(); // the course list asked first, on this first visit
        // Clears earlier toasts so latestToast can only match the refusal that follows.
        ShadowToast.reset();
        // If this same dialog is still the latest one after the tap, no device-check dialog
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(R.id.check_device_layout);
        refuseAskedPermissions();
        waitUntil("the refusal", () -> "权限已拒绝，功能将无法使用".equals(latestToast()));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** Answers the last permission request as Android does when the user refuses all. */
    private void refuseAskedPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // One PERMISSION_DENIED for each requested permission.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied);
        // The extras carry the names and results that Activity.dispatchRequestPermissionsResult
        // reads; that method is not public, so it is called by reflection with the request's code.
        ReflectionHelpers.callInstanceMethod(main, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        pass(100);
    }
}
