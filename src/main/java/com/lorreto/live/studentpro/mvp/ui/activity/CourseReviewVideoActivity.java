/*
 * Plays a course review video from the intent's "url" and "title" extras in a
 * StandardGSYVideoPlayer, with an OrientationUtils helper for landscape fullscreen. initData reads
 * the extras, routes the player's back button to onBackPressed and calls initVideoPlayer. That
 * method creates the helper disabled and then builds the player with this activity as its
 * callback. onPrepared enables the helper and sets videoPrepared; together with paused, kept by
 * onPause and onResume, that flag decides whether rotation reaches the player and whether
 * onDestroy releases it.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.contract.ProfileView;
import com.lorreto.live.studentpro.component.CourseReviewVideoComponent;
import com.lorreto.live.studentpro.component.DaggerCourseReviewVideoComponent;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewVideoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 功能（描述）：课程回顾-视频
 */
public class CourseReviewVideoActivity extends MyBaseActivity<CourseReviewVideoPresenter> implements
        ProfileView, VideoAllCallBack {

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    /**
     * Set once onPrepared fires and never cleared; until then onConfigurationChanged and onDestroy
     * leave the player alone.
     */
    protected boolean videoPrepared;
    /**
     * True from onPause until the next onResume; configuration changes are not passed to the
     * player meanwhile.
     */
    protected boolean paused;
    private OrientationUtils orientationUtils;                  //外部辅助的旋转，帮助全屏
    /**
     * Both values are read from the intent in initData and used only when initVideoPlayer builds
     * the player.
     */
    private String videoTitle;
    private String videoUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CourseReviewVideoComponent.Builder builder = DaggerCourseReviewVideoComponent.builder();
        builder.appComponent(appComponent);
        builder.courseReviewVideoModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_course_review_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        detailPlayer.getBackButton().setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            onBackPressed();
        });
        initVideoPlayer();
    }

    @Override
    public void showStatus(int status) {

    }

    /**
     * These two values go into startWindowFullscreen and the player's onConfigurationChanged as
     * the action bar and status bar flags; subclasses can override them.
     */
    public boolean shouldShowStatusBar() {
        return true;
    }

    public boolean shouldShowActionBar() {
        return true;
    }

    /**
     * Must run before the player is built, because onPrepared throws when the helper is still
     * null.
     */
    public void initOrientationUtils() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer, getOrientationOption());
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // The player's own fullscreen handling is replaced by startFullscreen, which rotates
        // first; a player without this button is left as it is.
        if (detailPlayer.getFullscreenButton() != null) {
            detailPlayer.getFullscreenButton().setOnClickListener(v -> startFullscreen());
        }
    }

    /**
     * Subclasses may return an option for the helper; this class passes null.
     */
    public OrientationOption getOrientationOption() {
        return null;
    }

    /**
     * Read in onPrepared: returning false enables the rotation helper once the video is ready.
     */
    public boolean isRotationLocked() {
        return false;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player was in window fullscreen, this leaves it and returns true, so the
        // activity stays open; only otherwise does back close the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoPrepared && !paused) {
            // Both conditions must hold: before preparation the helper is still disabled, and
            // while paused the player has been paused.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, shouldShowActionBar(), shouldShowStatusBar());
        }
    }

    @Override
    protected void onDestroy() {
        //释放所有
        if (videoPrepared) {
            // Release runs only for a prepared video, while the helper's listener is released
            // whenever the helper exists.
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentPlayer is used so pause and resume reach the player actually on screen.
        detailPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.getCurrentPlayer().onVideoResume();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        paused = false;
    }

    /**
     * The rotation helper is created before build so that it exists by the time the player reports
     * onPrepared.
     */
    public void initVideoPlayer() {
        //增加title
        //设置旋转
        initOrientationUtils();
        //设置播放url
        // Caches while playing and turns off automatic rotation, so rotation follows the helper
        // once it is turned on.
        new GSYVideoOptionBuilder().setUrl(videoUrl)
                .setCacheWithPlay(true)     //边播边缓存
                .setVideoTitle(videoTitle)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)   //不根据屏幕方向自动旋转
                .setLockLand(false)         //不锁屏横屏
                .setShowFullAnimation(false)//非全屏动画
                .setNeedLockFull(true)
                .setSeekRatio(1.0F)
                .setVideoAllCallBack(this)
                .build(detailPlayer);
    }

    public void startFullscreen() {
        // Unless getIsLand() already reports 1, resolveByClick is asked to rotate before the
        // player enters window fullscreen.
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        detailPlayer.startWindowFullscreen(this, shouldShowActionBar(), shouldShowStatusBar());

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * These player callbacks, and the others left empty below, take no action; only onPrepared and
     * onQuitFullscreen respond.
     */
    @Override
    public void onClickStartThumb(String url, Object... objects) {}

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {}

    @Override
    public void onClickStop(String url, Object... objects) {}

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {}

    @Override
    public void onPrepared(String url, Object... objects) {
        // Preparation is expected only after initVideoPlayer has created the helper, so a null
        // helper is treated as an error rather than skipped.
        if (orientationUtils == null) {
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
        }
        // The helper stays disabled until this point, so rotating the device before the video is
        // ready does not trigger fullscreen.
        orientationUtils.setEnable(!isRotationLocked());
        videoPrepared = true;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {}

    @Override
    public void onClickStartError(String url, Object... objects) {}

    @Override
    public void showLoading() {}

    @Override
    public void onClickBlank(String url, Object... objects) {}

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {}

    @Override
    public void onClickStartIcon(String url, Object... objects) {}

    @Override
    public void onAutoComplete(String url, Object... objects) {}

    @Override
    public void onClickResume(String url, Object... objects) {}

    @Override
    public void onPlayError(String url, Object... objects) {}

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {}

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {}

    @Override
    public void onClickSeekbar(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {}

    @Override
    public void onStartPrepared(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {}

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {}

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {}

    @Override
    public void hideLoading() {}
}
