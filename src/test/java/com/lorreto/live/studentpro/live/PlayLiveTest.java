/*
 * Tests PlayLiveActivity under Robolectric, driving the teacher's side through test hooks on
 * TRTCCloud, V2TIMManager and TEduBoardController: room entry, video, custom commands, board sync,
 * refusals and kicks. Before each test the shared TRTC instance is destroyed and student 101 is
 * signed in, both in UserSession and on the stub server. start builds the page with the class id
 * extra; open also waits for the board and for no dialog to be showing. Assertions read TRTC room
 * parameters, the tiles in the video row, the board page label, toasts and confirm dialogs. A test
 * that reopens the page calls leave itself first.
 */
package com.lorreto.live.studentpro.live;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.app.widget.TRTCVideoTransverseLayoutManager;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live class page (seed class 1 started ten minutes ago, class 3 has not started yet),
 * with the Tencent stand-ins playing the teacher's side.
 */
public class PlayLiveTest extends AppTestBase {
    /**
     * The teacher's user id for the hooks. The teacher's tile exists even before the teacher
     * enters, showing a placeholder.
     */
    private static final String TEACHER = "teacher-501";

    private ActivityController<PlayLiveActivity> controller;
    private PlayLiveActivity page;

    /** Student 101 is signed in on the stub server and no room of an earlier test is left. */
    @Before
    public void signIn() throws Exception {
        // Without this, trtc() could return the instance and room state of an earlier test.
        TRTCCloud.destroySharedInstance();
        UserSession.userId = 101;
        // Tells the stub server which customer is signed in, matching the in-process id set above.
        new URL(app().getString(R.string.api_base_url) + "chooseUserLogin?customerId=101").openStream().close();
    }

    @After
    public void leave() {
        // Skips a page that was never opened or is already destroyed. leave can run twice, once
        // inside a test and again here.
        if (controller != null && !page.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the page as the course list does. */
    private void start(int classId) {
        Intent intent = new Intent(app(), PlayLiveActivity.class).putExtra("id", classId);
        controller = Robolectric.buildActivity(PlayLiveActivity.class, intent).setup();
        page = controller.get();
    }

    /** Opens the page and waits for the board and the loading dialog to go. */
    private void open(int classId) {
        start(classId);
        // No showing dialog means the loading dialog has closed.
        waitUntil("the board", () -> TEduBoardController.current() != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private TRTCCloud trtc() {
        // Peeks so that reading never creates an instance the page did not make.
        return TRTCCloud.peekSharedInstance();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Every click in these tests follows 600 ms of passed time.
        pass(600);
        page.findViewById(id).performClick();
    }

    /** The video tile of a user in the video row. */
    private ViewGroup tile(String userId) {
        TRTCVideoTransverseLayoutManager videos = page.findViewById(R.id.cy_rtc_video_view_layout);
        // The tile is the parent of that user's cloud video view in the row.
        return (ViewGroup) videos.findCloudVideoView(userId).getParent();
    }

    /** The text shown over a tile instead of its video, or null when the video shows. */
    private static String placeholder(ViewGroup tile) {
        View box = tile.findViewById(R.id.trtc_small_video_ll_no_video);
        // Returns the placeholder text only while the no-video box is visible, otherwise null.
        return box.getVisibility() == View.VISIBLE
                ? ((TextView) tile.findViewById(R.id.trtc_small_video_view_no_network_text)).getText().toString() : null;
    }

    private static Dialog confirmDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still showing and its title matches.
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.dialog_currency_title)).getText().toString());
        return dialog;
    }

    @Test
    public void enteringAClassShowsThePreviewAndJoinsRoomChatAndBoard() {
        open(1);
        // The page joins as "student-101" with the userSig the server issues, in the room numbered
        // by the class id.
        assertEquals("student-101", trtc().getRoomParams().userId);
        assertEquals(server.userSigFor("student-101"), trtc().getRoomParams().userSig);
        assertEquals(1, trtc().getRoomParams().roomId);
        assertTrue(trtc().isInRoom() && trtc().isLocalAudioStarted());
        assertSame(tile("student-101"), trtc().getLocalPreviewView().getParent());
        assertEquals("student-101", V2TIMManager.getInstance().getLoginUser());
        // The chat group id is the class id as a string.
        assertTrue(V2TIMManager.getInstance().getJoinedGroups().contains("1"));
        ViewGroup board = page.findViewById(R.id.live_top_board_container);
        assertSame(board, TEduBoardController.current().getBoardRenderView().getParent());
        // Drawing on the board is turned off for the student.
        assertFalse(TEduBoardController.current().isDrawEnable());
        // The page reports its entry to the server, which the server records asynchronously.
        waitUntil("intoLiveClass", () -> server.studentsInRoom(1).contains(101));
        assertEquals("教师不在直播间", placeholder(tile(TEACHER)));
        // The no-Wi-Fi warning is the latest toast once the page has opened.
        assertEquals("没有连接WIFI，建议连接WIFI后开始直播。", latestToast());
    }

    @Test
    public void timerCountsFromTheLiveStartOrFromTheTeachersEntry() throws Exception {
        open(1);
        // Class 1 started ten minutes earlier, so the timer shows 00:1x:xx from the server's start
        // time.
        waitUntil("the live time", () -> text(R.id.live_top_head_time_tv).matches("00:1\\d:\\d\\d"));
        leave();

        open(3);
        // Real time passes as well as scheduled time, yet class 3 stays at zero until the teacher
        // enters.
        Thread.sleep(1500);
        pass(100);
        assertEquals("00:00:00", text(R.id.live_top_head_time_tv));
        trtc().remoteUserEnterRoom(TEACHER);
        // The teacher's entry starts the count from zero.
        waitUntil("counting", () -> text(R.id.live_top_head_time_tv).equals("00:00:01"));
    }

    @Test
    public void timeFormat() {
        open(1);
        waitUntil("the server's live time", () -> text(R.id.live_top_head_time_tv).startsWith("00:1"));
        // Each case is {elapsed ms, index of the expected text}, and the shown text is one second
        // past the whole seconds elapsed. 3,724,000 ms is 1:02:04 and shows 01:02:05. 359,999,000
        // ms is 99:59:59 and shows 100:00:00, so hours grow past two digits. 58,999 ms floors to
        // 58 s and shows 00:00:59.
        long[][] cases = {{3_724_000, 0}, {359_999_000, 1}, {58_999, 2}};
        String[] shown = {"01:02:05", "100:00:00", "00:00:59"};
        for (long[] c : cases) {
            LiveStatusEntity status = new LiveStatusEntity();
            status.setSystemDate(10_000_000_000L);
            status.setLiveStartTime(String.valueOf(10_000_000_000L - c[0]));
            // Feeds the status straight to the page with no network call. The start time is a
            // string of milliseconds before systemDate.
            page.onLiveStatusLoaded(status);
            waitUntil(shown[(int) c[1]], () -> text(R.id.live_top_head_time_tv).equals(shown[(int) c[1]]));
        }
    }

    @Test
    public void teacherEnteringShowsItsVideoAndLeavingShowsThePlaceholder() {
        open(1);
        trtc().remoteUserEnterRoom(TEACHER);
        // When video becomes available, a remote view separate from the local preview goes into
        // the teacher's tile and the placeholder hides.
        trtc().remoteUserVideoAvailable(TEACHER, true);
        TXCloudVideoView teacherView = trtc().getRemoteView(TEACHER);
        assertSame(tile(TEACHER), teacherView.getParent());
        assertNotEquals(trtc().getLocalPreviewView(), teacherView);
        assertNull(placeholder(tile(TEACHER)));

        trtc().remoteUserVideoAvailable(TEACHER, false);
        // With video off the remote view is removed and the camera-off text shows. After the
        // teacher leaves, the not-in-room text shows instead.
        assertNull(trtc().getRemoteView(TEACHER));
        assertEquals("教师摄像头已关闭", placeholder(tile(TEACHER)));
        trtc().remoteUserLeaveRoom(TEACHER, 0);
        assertEquals("教师不在直播间", placeholder(tile(TEACHER)));
    }

    @Test
    public void micCameraAndCameraSwitchChangeTheLocalMedia() {
        open(1);
        click(R.id.live_switch_audio_layout);
        assertTrue(trtc().isLocalAudioMuted());
        assertEquals("已关闭语音", latestToast());
        click(R.id.live_switch_audio_layout);
        assertFalse(trtc().isLocalAudioMuted());
        assertEquals("已打开语音", latestToast());

        // Closing the camera removes the local preview and shows the camera-off placeholder in the
        // student's own tile.
        click(R.id.live_close_layout);
        assertNull(trtc().getLocalPreviewView());
        assertEquals("摄像头已关闭", placeholder(tile("student-101")));
        // A stop and restart keeps audio running and does not turn the closed camera back on.
        controller.pause().stop().restart().resume();
        assertTrue(trtc().isLocalAudioStarted());
        assertNull(trtc().getLocalPreviewView());
        click(R.id.live_close_layout);
        assertSame(tile("student-101"), trtc().getLocalPreviewView().getParent());
        assertNull(placeholder(tile("student-101")));

        // Switching to the back camera also turns off encoder mirroring; switching back turns both
        // on again.
        click(R.id.live_switch_camera_layout);
        assertFalse(trtc().isFrontCamera());
        assertFalse(trtc().isVideoEncoderMirror());
        click(R.id.live_switch_camera_layout);
        assertTrue(trtc().isFrontCamera() && trtc().isVideoEncoderMirror());
    }

    @Test
    public void fullScreenSwitchAndHideControlsTimer() {
        open(1);
        View controls = page.findViewById(R.id.live_top_switch_camera_layout);
        ViewGroup teacher = tile(TEACHER);
        ViewGroup student = tile("student-101");
        // After 3000 ms the controls and the tile's full-screen button are hidden.
        pass(3000);
        assertEquals(View.GONE, controls.getVisibility());
        View full = teacher.findViewById(R.id.trtc_small_video_view_full);
        assertEquals(View.GONE, full.getVisibility());

        pass(600);
        // Tapping a tile shows the controls again along with its full-screen button.
        teacher.performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, full.getVisibility());
        View videos = page.findViewById(R.id.cy_rtc_video_view_layout);
        int portraitHeight = videos.getHeight();
        int width = videos.getWidth();
        // Full screen sets the video row's height to its width, swaps the button icon, and
        // stretches the teacher tile with no right margin. A second click restores the portrait
        // height.
        full.performClick();
        assertEquals(width, videos.getLayoutParams().height);
        assertEquals(R.drawable.ic_live_screen_reduction,
                shadowOf(((ImageView) teacher.findViewById(R.id.trtc_small_video_view_full_img)).getDrawable()).getCreatedFromResId());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) teacher.getLayoutParams()).rightMargin);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, teacher.getLayoutParams().width);
        full.performClick();
        assertEquals(portraitHeight, videos.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, student.getLayoutParams().width);

        // Switching swaps which tile is full width. The hide timer restarts at this click:
        // controls are still visible 2900 ms later and gone by 3100 ms.
        click(R.id.live_switch_video_layout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, teacher.getLayoutParams().width);
        assertNotEquals(ViewGroup.LayoutParams.MATCH_PARENT, student.getLayoutParams().width);
        pass(2900);
        assertEquals(View.VISIBLE, controls.getVisibility());
        pass(200);
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.GONE, full.getVisibility());
    }

    @Test
    public void boardPageCountFollowsTheTeachersBoards() {
        open(1);
        TEduBoardController board = TEduBoardController.current();
        // Two added boards after the default make three, and the label shows 3/3. Going to b1
        // shows 2/3.
        board.syncAddBoard("b1");
        board.syncAddBoard("b2");
        waitUntil("3/3", () -> "3/3".equals(text(R.id.live_top_center_textview)));
        board.syncGotoBoard("b1");
        waitUntil("2/3", () -> "2/3".equals(text(R.id.live_top_center_textview)));
    }

    @Test
    public void pageTurningStopsAtEitherEndAndWaitsForTheBoardList() {
        // Uses start so the arrow is pressed before the board list arrives; the label then stays
        // 1/1.
        start(1);
        waitUntil("the board", () -> TEduBoardController.current() != null);
        page.findViewById(R.id.live_top_right_layout).performClick();
        assertEquals("1/1", text(R.id.live_top_center_textview));
        TEduBoardController board = TEduBoardController.current();
        board.syncAddBoard("b1");
        board.syncAddBoard("b2");
        waitUntil("3/3", () -> "3/3".equals(text(R.id.live_top_center_textview)));
        // Each step is {arrow, label, current board}. Pressing next on the last board and prev on
        // the first both leave the page unchanged.
        String[][] steps = {{"next", "3/3", "b2"}, {"prev", "2/3", "b1"}, {"prev", "1/3", "#DEFAULT"},
                {"prev", "1/3", "#DEFAULT"}, {"next", "2/3", "b1"}};
        for (String[] step : steps) {
            click(step[0].equals("next") ? R.id.live_top_right_layout : R.id.live_top_left_layout);
            assertEquals(step[1], text(R.id.live_top_center_textview));
            assertEquals(step[2], board.getCurrentBoard());
        }
    }

    @Test
    public void aRefusedChatLoginOrGroupJoinIsShownAndEndsTheLoading() {
        // Each refused request ends up showing its message in a toast, leaves no dialog showing
        // and creates no board. The page is closed before the next round.
        for (String request : new String[]{"login", "joinGroup"}) {
            ShadowToast.reset();
            V2TIMManager.getInstance().refuseNext(request, 10010, "refused");
            start(1);
            waitUntil(request, () -> "白板初始化失败：refused".equals(latestToast()));
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            assertNull(TEduBoardController.current());
            leave();
        }
    }

    private static LocalMedia picture(String path, boolean compressed) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressed(compressed);
        // The compressed path is the original path plus ".compressed.jpg", so the test can tell
        // which path the page used.
        media.setCompressPath(path + ".compressed.jpg");
        return media;
    }

    @Test
    public void picturesReachTheBoardOneByOneOnlyWhenTheTeacherAllows() {
        open(1);
        trtc().remoteUserEnterRoom(TEACHER);
        click(R.id.live_top_selection_board_container);
        // Without the teacher's permission the button only toasts and opens no picker.
        assertEquals("暂无权限，请联系上课教师开启上传教材权限。", latestToast());
        assertNull(nextStartedActivity());

        // A custom command of type 1 with byte 1 grants uploads; byte 0 revokes them.
        trtc().receiveCustomCmdMsg(TEACHER, 1, new byte[]{1});
        assertEquals("教师已开启教材上传功能", latestToast());
        click(R.id.live_top_selection_board_container);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStartedActivity().getComponent().getClassName());
        // Each picked picture becomes its own board with that picture as background. The
        // compressed path is used only when compressed is set, and data sync is off afterwards.
        PictureSelectionConfig.listener.onResult(Arrays.asList(picture("/sdcard/a.jpg", true), picture("/sdcard/b.jpg", false)));
        TEduBoardController board = TEduBoardController.current();
        waitUntil("3/3", () -> "3/3".equals(text(R.id.live_top_center_textview)));
        assertEquals("/sdcard/a.jpg.compressed.jpg", board.getBackgroundImage(board.getBoardList().get(1)));
        assertEquals("/sdcard/b.jpg", board.getBackgroundImage(board.getBoardList().get(2)));
        assertFalse(board.isDataSyncEnable());

        // The picker opens while uploads are allowed, but the result arrives after they are
        // revoked, so it is refused and adds no board.
        click(R.id.live_top_selection_board_container);
        trtc().receiveCustomCmdMsg(TEACHER, 1, new byte[]{0});
        assertEquals("教师已关闭教材上传功能", latestToast());
        PictureSelectionConfig.listener.onResult(Arrays.asList(picture("/sdcard/c.jpg", false)));
        assertEquals("暂无权限，请联系上课教师开启上传教材权限。。", latestToast());

        trtc().receiveCustomCmdMsg(TEACHER, 1, new byte[]{1});
        // The teacher entering again resets the permission granted just before, so the tap is
        // refused and still three boards remain.
        trtc().remoteUserEnterRoom(TEACHER);
        click(R.id.live_top_selection_board_container);
        assertEquals("暂无权限，请联系上课教师开启上传教材权限。", latestToast());
        pass(1000);
        assertEquals(3, board.getBoardList().size());
    }

    @Test
    public void exitAsksFirstAndWarnsHarderWhileTheTeacherIsIn() {
        open(1);
        click(R.id.live_bottom_layout_black);
        // Choosing dialog_currency_n keeps the page open.
        confirmDialog("是否退出直播间?").findViewById(R.id.dialog_currency_n).performClick();
        assertFalse(page.isFinishing());

        trtc().remoteUserEnterRoom(TEACHER);
        // With the teacher in the room, back shows the stronger warning, and confirming finishes
        // the page.
        page.onBackPressed();
        confirmDialog("直播正在进行中,是否退出直播间?").findViewById(R.id.dialog_currency_c).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void endOfClassShowsTheEndDialogWhichClosesThePage() {
        open(1);
        trtc().remoteUserEnterRoom(TEACHER);
        // Reason 2 shows the end dialog with only its confirm button. It shows the end button,
        // hides the upload button and drops the preview, and the page finishes only after the
        // confirm.
        trtc().exitRoomByServer(2);
        Dialog dialog = confirmDialog("直播已结束。");
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_currency_n).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.end_live_bt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.live_top_selection_board_container).getVisibility());
        assertNull(trtc().getLocalPreviewView());
        assertFalse(page.isFinishing());

        dialog.findViewById(R.id.dialog_currency_c).performClick();
        pass(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void beingRemovedForAnotherReasonShowsNoEndDialog() {
        open(1);
        Dialog before = ShadowDialog.getLatestDialog();
        // Reason 1 shows no new dialog but still reveals the end button.
        trtc().exitRoomByServer(1);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, page.findViewById(R.id.end_live_bt).getVisibility());
        assertFalse(page.isFinishing());
    }

    @Test
    public void kickedOfflineClosesThePage() {
        open(1);
        // A kick shows its toast and finishes the page, even while the page is stopped.
        V2TIMManager.getInstance().kickOffline();
        assertEquals("此账号已在其它设备登录直播间，此设备已被移除此直播间。", latestToast());
        assertTrue(page.isFinishing());

        leave();
        open(1);
        controller.pause().stop(); // the student is in another app
        V2TIMManager.getInstance().kickOffline();
        assertTrue(page.isFinishing());
    }
}
