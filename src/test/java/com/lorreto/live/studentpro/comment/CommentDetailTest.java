/*
 * Robolectric tests of the comment detail page against the stub server. They cover comments opened
 * by id (texts, star ratings, picture grid), an unknown id, a push body that carries the id in its
 * custom JSON, picture preview, the back button, and the audio controls: seeking, pause across
 * activity pause and resume, and release on destroy. A page counts as loaded once the 专注度 label
 * appears. The audio tests register the clip's length and preparation time with ShadowMediaPlayer
 * before starting the page.
 */
package com.lorreto.live.studentpro.comment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.jaygoo.widget.RangeSeekBar;
import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.mvp.ui.activity.CommentDetailActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PushDialogActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher's comment, opened by id or from a push notification. */
public class CommentDetailTest extends AppTestBase {
    /**
     * Clip length in ms; seek-bar percentages are fractions of it, e.g. 10 % is 6000 ms.
     */
    private static final int CLIP_MS = 60_000;

    private static ActivityController<CommentDetailActivity> start(int id) {
        Intent intent = new Intent(app(), CommentDetailActivity.class).putExtra("id", id);
        // setup drives the activity through create, start and resume to a visible window, which
        // visibleTexts needs.
        return Robolectric.buildActivity(CommentDetailActivity.class, intent).setup();
    }

    private static CommentDetailActivity open(int id) {
        return shown(start(id).get());
    }

    private static CommentDetailActivity shown(CommentDetailActivity page) {
        // 专注度 is the first rating label; its appearance shows the comment's answer has been drawn.
        waitUntil("the comment", () -> visibleTexts(page).contains("专注度"));
        return page;
    }

    private static String get(String path) {
        // Queries the stub server directly, outside the app, to check state that the page's
        // request left there.
        try (InputStream in = new URL(app().getString(R.string.api_base_url) + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static float rating(CommentDetailActivity page, int row) {
        GridView grid = page.findViewById(R.id.rating_bar_grid_view);
        // Each grid row holds one RatingBar; row 0 is the first rating item, e.g. 4.5 stars for
        // comment 1.
        return ((RatingBar) grid.getChildAt(row).findViewById(R.id.comment_rating_bar)).getRating();
    }

    @Test
    public void twoCommentsOpenByIdEachWithItsOwnContent() {
        CommentDetailActivity first = open(1);
        List<String> texts = visibleTexts(first);
        assertTrue(texts.toString(), texts.containsAll(List.of("数学直播课 第4讲", "小学数学", "陈老师", "50分钟",
                "专注度", "积极性", "作业完成", "小明这节课听讲很认真，分数加减法掌握得不错，课后记得完成练习册第12页。", "语音点评")));
        assertEquals(4.5f, rating(first, 0), 0f);
        assertEquals(4f, rating(first, 2), 0f);
        // Comment 1 has two pictures, one grid child each.
        assertEquals(2, ((GridView) first.findViewById(R.id.teacher_commenting_img_view)).getChildCount());

        // Comment 4: no text and no pictures hide the teacher's block; it has audio only.
        CommentDetailActivity second = open(4);
        texts = visibleTexts(second);
        assertTrue(texts.toString(), texts.containsAll(List.of("专注度", "积极性", "语音点评")));
        assertFalse(texts.contains("教师点评"));
        assertFalse(texts.contains("作业完成"));
        assertEquals(3f, rating(second, 0), 0f);
        // The spinner must have been shown and closed again once the answer arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The server keeps it as viewed (isRead 0) for the student's comment list.
        String list = get("queryCommentList?customerId=301");
        assertTrue(list, list.contains("\"id\":4") && list.contains("\"isRead\":0"));
    }

    @Test
    public void unknownCommentClosesTheSpinnerAndShowsNoCourse() {
        // Id 99 is absent from the stub server, so the test waits on the spinner instead of the
        // 专注度 label, which never appears.
        CommentDetailActivity page = start(99).get();
        waitUntil("the spinner to close", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        // 陈老师 is comment 1's teacher; its absence shows no course data was filled in.
        assertFalse(visibleTexts(page).contains("陈老师"));
    }

    @Test
    public void notificationWithCustomJsonOpensItsComment() throws Exception {
        // Here the id inside custom is the string "5", not a number.
        JSONObject push = new JSONObject()
                .put("body", new JSONObject().put("custom", "{\"id\":\"5\"}"))
                .put("extra", new JSONObject().put("activityName", "CommentDetailActivity"));
        Intent click = new Intent(app(), PushDialogActivity.class).putExtra("body", push.toString());
        Robolectric.buildActivity(PushDialogActivity.class, click).setup();
        // follow first checks that the push page started CommentDetailActivity, then builds it.
        CommentDetailActivity page = shown(follow(CommentDetailActivity.class));
        assertTrue(visibleTexts(page).toString(), visibleTexts(page).contains("计算速度有进步，审题要更仔细。"));
    }

    @Test
    public void tappingAPictureOpensThePreviewAtThatPicture() {
        CommentDetailActivity page = open(1);
        GridView grid = page.findViewById(R.id.teacher_commenting_img_view);
        // Clicks the second picture; the preview must open at position 1 and still receive the
        // whole list.
        grid.getChildAt(1).findViewById(R.id.comment_item_img).performClick();
        Intent preview = nextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        ArrayList<LocalMedia> list = preview.getParcelableArrayListExtra("previewSelectList");
        assertEquals(2, list.size());
        // Compared by suffix, so the server's host and port do not matter.
        assertTrue(list.get(1).getPath(), list.get(1).getPath().endsWith("media/comment-1b.png"));
    }

    @Test
    public void backButtonClosesThePage() {
        CommentDetailActivity page = open(2);
        page.findViewById(R.id.comment_exit_view).performClick();
        assertTrue(page.isFinishing());
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource they were created from, which tells tuan_fang_zhi_01
        // from _02.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void click(View view) {
        view.performClick();
        // Runs the looper briefly so work posted by the click finishes before the next assertion.
        pass(10);
    }

    private static void drag(RangeSeekBar bar, float percent) {
        // The track runs from start to end, each inset by padding plus half the height, and
        // percent maps linearly between them: width 1000, height 40 and no padding give start 20,
        // end 980, and 40.5 % lands at 20 + 960 × 0.405 = 408.8.
        float start = bar.getPaddingLeft() + bar.getHeight() / 2f;
        float end = bar.getWidth() - bar.getPaddingRight() - bar.getHeight() / 2f;
        float x = start + (end - start) * percent / 100f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same x form a tap that jumps the thumb to that point.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        pass(20);
    }

    /** Comment 4's minute-long clip, which the player takes preparationMs to prepare. */
    private static void clipPreparesIn(int preparationMs) {
        String clip = app().getString(R.string.api_base_url) + "media/comment-1.wav";
        // Robolectric's player uses this duration and preparation delay whenever this URL is set
        // as its source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(CLIP_MS, preparationMs));
    }

    @Test
    public void audioControlsMoveThePlayer() {
        // Zero preparation means the clip is ready as soon as the page is shown.
        clipPreparesIn(0);
        ActivityController<CommentDetailActivity> controller = start(4);
        CommentDetailActivity page = shown(controller.get());
        StandardGSYVideoPlayer player = page.findViewById(R.id.audio_gsy_play_view);
        ImageView playPause = page.findViewById(R.id.audio_play_pause_img);
        RangeSeekBar bar = page.findViewById(R.id.commenting_audio_seek_view);
        // 01 is the idle (paused) icon and 02 the playing icon.
        assertEquals(R.drawable.tuan_fang_zhi_01, icon(playPause));

        playPause.performClick();
        pass(6000);
        assertEquals(R.drawable.tuan_fang_zhi_02, icon(playPause));
        // 6000 of 60000 ms is 10 % on the seek bar.
        assertEquals(6000, player.getCurrentPositionWhenPlaying());
        assertEquals(10f, bar.getProgress(), 0f);
        click(page.findViewById(R.id.next_five_img));
        // +5 s from 6000 gives 11000; the delta absorbs the 10 ms looper pass.
        assertEquals(11000, player.getCurrentPositionWhenPlaying(), 20);
        click(page.findViewById(R.id.prev_five_img));
        assertEquals(6000, player.getCurrentPositionWhenPlaying(), 40);
        // Within the first 5 s, -5 s goes back to the start.
        click(page.findViewById(R.id.prev_five_img));
        click(page.findViewById(R.id.prev_five_img));
        assertEquals(1, player.getCurrentPositionWhenPlaying(), 20);

        // Paused stays paused when the page is left and shown again.
        click(playPause);
        assertEquals(R.drawable.tuan_fang_zhi_01, icon(playPause));
        int at = player.getCurrentPositionWhenPlaying();
        // Pausing and resuming the activity must not restart playback that the user paused.
        controller.pause().resume();
        pass(2000);
        assertEquals(at, player.getCurrentPositionWhenPlaying());

        // Seeking to 40 % of the minute plays on from 24 s.
        drag(bar, 40.5f);
        // 40 % of 60000 ms is 24000, and seeking also resumes playback.
        assertEquals(24000, player.getCurrentPositionWhenPlaying(), 20);
        assertEquals(R.drawable.tuan_fang_zhi_02, icon(playPause));

        // A full clip length from 24 s is certain to reach the end.
        pass(CLIP_MS);
        assertEquals(R.drawable.tuan_fang_zhi_01, icon(playPause));
        assertEquals(100f, bar.getProgress(), 0f);
        // After the end, +5 s plays the clip again from 5 s.
        click(page.findViewById(R.id.next_five_img));
        // After the end, +5 s starts again at 0 + 5000.
        assertEquals(5000, player.getCurrentPositionWhenPlaying(), 20);
        assertEquals(R.drawable.tuan_fang_zhi_02, icon(playPause));
    }

    @Test
    public void beforeTheClipIsReadyASeekStartsThereAndLeavingReleasesThePlayer() {
        // A 500 ms preparation makes the drag below arrive before the clip is ready.
        clipPreparesIn(500);
        CommentDetailActivity page = open(4);
        StandardGSYVideoPlayer player = page.findViewById(R.id.audio_gsy_play_view);
        drag(page.findViewById(R.id.commenting_audio_seek_view), 40.5f);
        pass(500);
        // Once preparation ends, playback starts at the requested 24000 rather than at 0.
        assertEquals(24000, player.getCurrentPositionWhenPlaying(), 20);

        // A second page, so the play click below starts on a fresh player.
        ActivityController<CommentDetailActivity> controller = start(4);
        page = shown(controller.get());
        player = page.findViewById(R.id.audio_gsy_play_view);
        page.findViewById(R.id.audio_play_pause_img).performClick();
        // Destroying right after play must release the media player, which getMediaPlayer
        // returning null shows.
        controller.pause().stop().destroy();
        assertNull(player.getMediaPlayer());
    }
}
