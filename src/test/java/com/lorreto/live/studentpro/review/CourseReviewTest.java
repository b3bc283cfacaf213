/*
 * Drives the course review screen and its replay player under Robolectric against the stub server,
 * logging in over plain HTTP first so the server answers that student's replays. Screen tests read
 * rows from whichever tab page is not hidden, waiting for its load first, and switch pages through
 * the tab layout. The adapter tests skip the screen and bind rows straight through the adapter
 * with a chosen page number. Notification tests take the started intent off the queue and either
 * build the activity from it or hand it to the running activity as a new intent.
 */
package com.lorreto.live.studentpro.review;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.android.material.tabs.TabLayout;
import com.lorreto.live.studentpro.AppTestBase;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewVideoActivity;
import com.lorreto.live.studentpro.mvp.ui.adapter.CourseReviewAdapter;
import com.lorreto.live.studentpro.mvp.ui.fragment.CourseReviewListFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The course review tabs, their lists, tapping a replay and the replay player, against the
 * stub server (student 13800000001: one replay today, two in the last seven days, one of them not
 * ready, and one earlier).
 */
public class CourseReviewTest extends AppTestBase {

    @Test
    public void eachTabListsItsReplaysAndCloseLeaves() {
        logIn("13800000001");
        CourseReviewActivity reviews = Robolectric.buildActivity(CourseReviewActivity.class).setup().get();
        assertEquals(List.of("数学直播课 第4讲"), rows(reviews, R.id.course_review_title_txt));
        // The today page hides the date header, and shown reads a hidden header as an empty
        // string.
        assertEquals(List.of(""), rows(reviews, R.id.top_time_txt));
        assertEquals(List.of("00:50:00"), rows(reviews, R.id.course_review_time));
        // The cover's Glide request sits in the image view's tag, and its model field holds the
        // replay's video URL rather than an image address.
        Request cover = (Request) visibleList(reviews).getChildAt(0).findViewById(R.id.course_review_img)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(app().getString(R.string.api_base_url) + "media/replay-11.mp4", ReflectionHelpers.getField(cover, "model"));
        // The tab titles and the course-name and teacher lines are matched anywhere on the screen,
        // not per row.
        assertTrue(visibleTexts(reviews).containsAll(List.of("今日", "七日", "更早", "课程名称：小学数学", "上课教师：陈老师")));

        showTab(reviews, 1);
        assertEquals(List.of("数学直播课 第3讲", "语文直播课 第2讲"), rows(reviews, R.id.course_review_title_txt));
        // Each seven-day row shows its header here, since the two rows end on different days.
        assertFalse(rows(reviews, R.id.top_time_txt).contains(""));
        showTab(reviews, 2);
        assertEquals(List.of("英语直播课 试听课"), rows(reviews, R.id.course_review_title_txt));

        // The same 600 ms gap goes before every tap in this class, back-button taps included.
        pass(600);
        reviews.findViewById(R.id.course_review_view).performClick();
        assertTrue(reviews.isFinishing());
    }

    @Test
    public void aRecreatedPageKeepsItsThreeTabs() {
        logIn("13800000001");
        ActivityController<CourseReviewActivity> controller = Robolectric.buildActivity(CourseReviewActivity.class).setup();
        // Waiting for the first load makes sure the pages have been added before the state is
        // saved.
        rows(controller.get(), R.id.course_review_title_txt);
        CourseReviewActivity reviews = controller.recreate().get();
        // Exactly three list pages after recreation means the restored pages were reused and none
        // were added a second time.
        assertEquals(3, reviews.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseReviewListFragment).count());
        showTab(reviews, 1);
        assertEquals(List.of("数学直播课 第3讲", "语文直播课 第2讲"), rows(reviews, R.id.course_review_title_txt));
    }

    @Test
    public void notificationOpensItsTabAndReloadsItWhenTheTabIsAlreadyOpen() {
        logIn("13800000001");
        // Index 2 is the earlier tab; the call only queues a start, which nextStartedActivity then
        // takes off the queue.
        ViewUtils.openNotificationTarget("CourseReviewActivity", 2, null);
        ActivityController<CourseReviewActivity> controller =
                Robolectric.buildActivity(CourseReviewActivity.class, nextStartedActivity()).setup();
        CourseReviewActivity reviews = controller.get();
        assertEquals(2, tabs(reviews).getSelectedTabPosition());
        assertEquals(List.of("英语直播课 试听课"), rows(reviews, R.id.course_review_title_txt));

        showTab(reviews, 0);
        // Counts the list requests so far, so that only the ones caused by the second notification
        // are checked.
        int before = server.reviewTypesAsked().size();
        ViewUtils.openNotificationTarget("CourseReviewActivity", 2, null);
        // The page is already running, so the intent arrives through newIntent between pause and
        // resume.
        controller.pause().newIntent(nextStartedActivity()).resume();
        waitUntil("the page to reload", () -> server.reviewTypesAsked().size() > before);
        // The extra second gives any further requests time to arrive, so the next line proves
        // there was exactly one reload.
        pass(1000);
        // Only the earlier list is fetched again: tab index 2 is asked for as review type 3, and
        // the today page on show is not reloaded.
        assertEquals(List.of(3), server.reviewTypesAsked().subList(before, server.reviewTypesAsked().size()));
        assertEquals(2, tabs(reviews).getSelectedTabPosition());
    }

    @Test
    public void tapOpensTheReplayAndAnUnreadyOneToasts() {
        logIn("13800000001");
        CourseReviewActivity reviews = Robolectric.buildActivity(CourseReviewActivity.class).setup().get();
        rows(reviews, R.id.course_review_title_txt);
        showTab(reviews, 1);
        // Each rows call waits for its page to load, so the taps below hit loaded seven-day rows.
        rows(reviews, R.id.course_review_title_txt);

        pass(600);
        // The first seven-day row is the replay that is not ready: it shows a toast and starts
        // nothing.
        visibleList(reviews).getChildAt(0).performClick();
        assertEquals("视频正在生成中，请稍后下拉刷新列表观看。", latestToast());
        assertNull(nextStartedActivity());

        pass(600);
        visibleList(reviews).getChildAt(1).performClick();
        CourseReviewVideoActivity video = follow(CourseReviewVideoActivity.class);
        assertEquals(app().getString(R.string.api_base_url) + "media/replay-12.mp4", video.getIntent().getStringExtra("url"));
        assertTrue(visibleTexts(video).contains("语文直播课 第2讲"));
    }

    @Test
    public void replayPlaysPausesWithThePageAndBackLeavesFullScreenFirst() {
        String url = app().getString(R.string.api_base_url) + "media/replay-12.mp4";
        // ShadowMediaPlayer needs media info for a source before it can open it; this one lasts
        // 2,700,000 ms (45 minutes) and takes 100 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2_700_000, 100));
        Intent intent = new Intent(app(), CourseReviewVideoActivity.class).putExtra("url", url).putExtra("title", "语文直播课 第2讲");
        ActivityController<CourseReviewVideoActivity> controller = Robolectric.buildActivity(CourseReviewVideoActivity.class, intent).setup();
        CourseReviewVideoActivity video = controller.get();
        StandardGSYVideoPlayer player = video.findViewById(R.id.detail_player);

        player.getStartButton().performClick();
        // Playing begins only after the shadow's preparation delay, hence the wait.
        waitUntil("the replay to play", () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        // Pausing the activity pauses the player, and resuming plays it again without another tap.
        controller.pause();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        controller.resume();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        player.getFullscreenButton().performClick();
        assertTrue(player.isIfCurrentIsFullscreen());
        // Full screen also turns the page to landscape, and leaving it turns the page back to
        // portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        pass(600);
        // The first back only leaves full screen, and the page keeps running.
        player.getBackButton().performClick();
        assertFalse(player.isIfCurrentIsFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertFalse(video.isFinishing());
        pass(600);
        // A second back, at normal size, finishes the page.
        player.getBackButton().performClick();
        assertTrue(video.isFinishing());
        // Tearing the page down releases the player, which then has no media player.
        controller.pause().stop().destroy();
        assertNull(player.getMediaPlayer());
    }

    @Test
    public void dateHeaderShowsTheEndDayWhereItChangesExceptOnTheTodayPage() {
        List<CourseReviewEntity> list = List.of(
                review("2026-12-10 23:30", "2026-12-11 00:20", 0),
                review("2026-12-10 10:00", "2026-12-10 11:00", 0),
                review("2026-12-10 08:00", "2026-12-10 09:00", 0),
                review("2026-12-09 08:00", "2026-12-09 09:00", 0));
        // Page 2 shows the end day where it differs from the row above: 12-11 on the first row
        // although it starts on 12-10, 12-10 on the second, none on the third (12-10 again), and
        // 12-09 on the fourth.
        assertEquals(List.of("2026-12-11", "2026-12-10", "", "2026-12-09"), bind(2, list, R.id.top_time_txt));
        // Page number 1, the today page, hides every header.
        assertEquals(List.of("", "", "", ""), bind(1, list, R.id.top_time_txt));
    }

    @Test
    public void durationIsShownAsHoursMinutesSeconds() {
        List<CourseReviewEntity> list = List.of(
                review("2026-12-10 08:00", "2026-12-10 09:00", 0),
                review("2026-12-10 08:00", "2026-12-10 09:00", 59_999),
                review("2026-12-10 08:00", "2026-12-10 09:00", 3_725_000),
                review("2026-12-10 08:00", "2026-12-10 09:00", 360_000_000));
        // Durations are in milliseconds, cut down to whole seconds: 59,999 gives 59 s, 3,725,000
        // gives 3,725 s = 1 h 2 min 5 s, and 360,000,000 gives 100 hours, neither wrapped at 24
        // nor kept to two digits.
        assertEquals(List.of("00:00:00", "00:00:59", "01:02:05", "100:00:00"), bind(3, list, R.id.course_review_time));
    }

    private static TabLayout tabs(Activity activity) {
        return activity.findViewById(R.id.course_review_tab_layout_view);
    }

    private static void showTab(Activity activity, int index) {
        tabs(activity).getTabAt(index).select();
        // The short pass lets the tab switch take effect before the next step reads the page.
        pass(100);
    }

    /** The list of the page on show. */
    private static RecyclerView visibleList(CourseReviewActivity activity) {
        // The tab pages are shown and hidden, not swapped, so the first fragment that is not
        // hidden and has a view is the page on show.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden() && page.getView() != null) {
                return page.getView().findViewById(R.id.fragment_course_review_rv);
            }
        }
        throw new AssertionError("no page on show");
    }

    /** Waits for the page on show to list rows, then gives one text per row ("" when hidden). */
    private static List<String> rows(CourseReviewActivity activity, int textId) {
        // The wait needs at least one row, so this helper cannot read an empty page, and it reads
        // only rows laid out as children.
        waitUntil("the replays", () -> visibleList(activity).getChildCount() > 0);
        RecyclerView list = visibleList(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(shown(list.getChildAt(i).findViewById(textId)));
        }
        return texts;
    }

    /** Binds the rows through the adapter as the list page with that page number does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> bind(int pageNum, List<CourseReviewEntity> list, int textId) {
        // A bare activity is enough as the adapter's context.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseReviewAdapter adapter = new CourseReviewAdapter(host);
        adapter.setDateMode(pageNum);
        adapter.setData(list);
        // The raw type lets the test call createViewHolder and bindViewHolder without naming the
        // adapter's holder class.
        RecyclerView.Adapter raw = adapter;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A fresh holder for every row, all of view type 0, so nothing from binding the
            // previous row can carry over; the header has to come from the data alone.
            RecyclerView.ViewHolder holder = raw.createViewHolder(new FrameLayout(host), 0);
            raw.bindViewHolder(holder, i);
            texts.add(shown(holder.itemView.findViewById(textId)));
        }
        return texts;
    }

    private static String shown(TextView text) {
        // Invisible and gone both count as hidden and read as an empty string.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    private static CourseReviewEntity review(String start, String end, int duration) {
        CourseReviewEntity review = new CourseReviewEntity();
        review.setStartDate(start);
        review.setEndDate(end);
        review.setDuration(duration);
        // The class name is fixed, since only the dates and the duration are checked.
        review.setLiveClassName("回放");
        return review;
    }

    /** Logs in through the stub server, which then answers the review lists for that student. */
    private static void logIn(String phone) {
        post("sendSMS", "{\"phone\":\"" + phone + "\"}");
        // The code the server last sent to that phone becomes the login's validCode.
        post("liveCustomer/login/phone", "{\"phone\":\"" + phone + "\",\"validCode\":\"" + server.lastCode(phone) + "\"}");
    }

    private static void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(app().getString(R.string.api_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the whole response lets the request finish; for an error status
            // getInputStream throws, and the catch turns any failure into a test failure.
            try (InputStream in = c.getInputStream()) {
                in.readAllBytes();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
