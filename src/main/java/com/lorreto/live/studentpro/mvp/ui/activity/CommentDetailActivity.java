/*
 * Shows one lesson comment and plays its attached audio. initData reads the comment id from the
 * launching intent and asks the presenter to load it. showCommentDetail then fills the text fields
 * and the rating and picture grids, and when an audio URL is present it configures the embedded
 * player without starting it. The player callbacks set isPlaying, and the seek bar and buttons
 * read it to choose between starting playback through playAudio and acting on the running player.
 * isPaused, set by updatePlayPauseIcon, decides whether onResume restarts the audio.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.di.component.DaggerCommentDetailComponent;
import com.lorreto.live.studentpro.di.component.CommentDetailComponent;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.widget.MyGridView;
import com.lorreto.live.studentpro.module.contract.CommentDetailViewContract;
import com.lorreto.live.studentpro.mvp.presenter.CommentDetailPresenter;
import com.lorreto.live.studentpro.mvp.ui.adapter.CommentPicAdapter;
import com.lorreto.live.studentpro.mvp.ui.adapter.CommentRatingAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Map;

public class CommentDetailActivity extends MyBaseActivity<CommentDetailPresenter> implements CommentDetailViewContract {

    @BindView(R.id.audio_gsy_play_view)
    StandardGSYVideoPlayer audioGsyPlayView;
    @BindView(R.id.comment_exit_img)
    ImageView commentExitImg;
    @BindView(R.id.comment_exit_view)
    View commentExitView;
    @BindView(R.id.item_comment_details_name)
    TextView itemCommentDetailsName;
    @BindView(R.id.item_details_time_title)
    TextView itemDetailsTimeTitle;
    @BindView(R.id.item_ytime_content)
    TextView itemYtimeContent;
    @BindView(R.id.item_ytime_line)
    View itemYtimeLine;
    @BindView(R.id.item_mtime_content)
    TextView itemMtimeContent;
    @BindView(R.id.item_details_course_title)
    TextView itemDetailsCourseTitle;
    @BindView(R.id.item_details_course_content)
    TextView itemDetailsCourseContent;
    @BindView(R.id.class_performance_view)
    TextView classPerformanceView;
    @BindView(R.id.rating_bar_grid_view)
    MyGridView ratingBarGridView;
    @BindView(R.id.item_details_teacher_title)
    TextView itemDetailsTeacherTitle;
    @BindView(R.id.item_details_teacher_content)
    TextView itemDetailsTeacherContent;
    @BindView(R.id.comment_title_view)
    TextView commentTitleView;
    @BindView(R.id.teacher_commenting_view)
    TextView teacherCommentingView;
    @BindView(R.id.teacher_commenting_content_view)
    TextView teacherCommentingContentView;
    @BindView(R.id.teacher_commenting_img_view)
    MyGridView teacherCommentingImgView;
    @BindView(R.id.commenting_audio_seek_view)
    RangeSeekBar commentingAudioSeekView;
    @BindView(R.id.prev_five_img)
    ImageView prevFiveImg;
    @BindView(R.id.audio_play_pause_img)
    ImageView audioPlayPauseImg;
    @BindView(R.id.next_five_img)
    ImageView nextFiveImg;

    @BindView(R.id.teacher_commenting_content_cl_view)
    ConstraintLayout teacherCommentingContentClView;
    @BindView(R.id.auido_content_view)
    ConstraintLayout auidoContentView;
    @Inject
    Gson gson;

    /**
     * Last seek-bar position in whole percent, never below 1.
     */
    private int seekPercent = 1;
    /**
     * A seek made before playback, in percent; it is applied once the player is prepared and
     * knows the duration.
     */
    private int seekPercentOnStart;
    private LoadingDialog loadingDialog;
    /**
     * True from onPrepared until the audio completes; while it is false, every control starts
     * playback instead of seeking.
     */
    private boolean isPlaying;
    /**
     * Set only by updatePlayPauseIcon; while it is true, onResume leaves the player paused.
     */
    private boolean isPaused;
    /**
     * True while the user drags the seek bar, so progress updates do not move the bar under the
     * finger.
     */
    private boolean isSeeking;
    /**
     * Becomes true only once the player is prepared; onDestroy releases such a player, or one
     * still preparing.
     */
    private boolean isPlayerInitialized;
    private CommentRatingAdapter ratingAdapter;
    private CommentPicAdapter picAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CommentDetailComponent.Builder builder = DaggerCommentDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.colorAppMain)
                .init();
        // The loading dialog is created inside initListeners, so this call must come before the
        // request, whose subscription calls showLoading.
        initListeners();
        // The int extra defaults to 0, so with no extra the id is "0"; an extra of 42 gives "42".
        String id = "" + getIntent().getIntExtra("id", 0);
        String customData = getIntent().getStringExtra("custom");
        // When a "custom" JSON string is present, the first value of the parsed object replaces
        // the id, so an object whose first value is "57" gives id "57". That value must be a JSON
        // string or the cast throws, and an empty object keeps the id taken from the intent.
        if (!TextUtils.isEmpty(customData)) {
            Map map = gson.fromJson(customData, Map.class);
            for (Object o : map.values()) {
                id = (String) o;
                break;
            }
        }
        mPresenter.loadCommentDetail(id);

    }

    /**
     * Creates the loading dialog and wires the exit view, the seek bar and the three audio
     * buttons. Each audio handler starts playback when nothing is playing; otherwise it acts on
     * the running player, resuming it first when it is not in state 2.
     */
    private void initListeners() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.init();
        isPlaying = false;

        commentExitView.setOnClickListener(view -> {
            // Quick repeated taps are ignored, so finish runs once.
            if (ViewUtils.isFastClick()) {
                return;
            }
            finish();
        });

        commentingAudioSeekView.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                // leftValue is truncated, so 37.8 gives 37, and 0 becomes 1; that keeps
                // seekPercentOnStart above zero, so onPrepared still applies a drag back to the
                // start.
                if (leftValue > 0) {
                    seekPercent = (int) leftValue;
                } else {
                    seekPercent = 1;
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                isSeeking = false;
                // The percent becomes a position by integer division: a duration of 12345 with
                // percent 50 gives 50 * 123 = 6150, slightly short of the exact half.
                int time = seekPercent * (audioGsyPlayView.getDuration() / 100);
                if (!isPlaying) {
                    // Not yet playing, so the duration may still be unknown: the percent is queued
                    // and turned into a position once playback is prepared.
                    seekPercentOnStart = seekPercent;
                    playAudio();
                } else {
                    // state 2: currently playing
                    if (audioGsyPlayView.getCurrentState() == 2) {
                        audioGsyPlayView.seekTo(time);
                    } else {
                        audioGsyPlayView.getCurrentPlayer().onVideoResume();
                        audioGsyPlayView.seekTo(time);
                    }
                }
                // Every branch leaves the audio running, so the icon switches to the playing
                // state.
                updatePlayPauseIcon(false);
            }
        });

        // Skips back 5000: from 8000 it seeks to 3000, and from 3200 it seeks to 1 so the target
        // is never negative. When nothing is playing it only starts playback from the beginning.
        prevFiveImg.setOnClickListener(view -> {
            if (!isPlaying) {
                playAudio();
            } else {
                if (audioGsyPlayView.getCurrentState() == 2) {
                    if (audioGsyPlayView.getCurrentPositionWhenPlaying() > 5000) {
                        audioGsyPlayView.seekTo(audioGsyPlayView.getCurrentPositionWhenPlaying() - 5000);
                    } else {
                        audioGsyPlayView.seekTo(1);
                    }
                } else {
                    // The position is read before resuming, so the jump back is measured from
                    // where the audio stopped.
                    int position = audioGsyPlayView.getCurrentPositionWhenPlaying();
                    audioGsyPlayView.getCurrentPlayer().onVideoResume();
                    if (position > 5000) {
                        audioGsyPlayView.seekTo(position - 5000);
                    } else {
                        audioGsyPlayView.seekTo(1);
                    }
                }
            }
            updatePlayPauseIcon(false);
        });
        nextFiveImg.setOnClickListener(view -> {
            if (!isPlaying) {
                // Before playback has started, the 5000 skip is given to the player as its start
                // offset.
                audioGsyPlayView.setSeekOnStart(5000);
                playAudio();
            } else {
                if (audioGsyPlayView.getCurrentState() == 2) {
                    audioGsyPlayView.seekTo(audioGsyPlayView.getCurrentPositionWhenPlaying() + 5000);
                } else {
                    audioGsyPlayView.getCurrentPlayer().onVideoResume();
                    audioGsyPlayView.seekTo(audioGsyPlayView.getCurrentPositionWhenPlaying() + 5000);
                }
            }
            updatePlayPauseIcon(false);
        });
        // In state 2 a tap pauses and shows the paused icon; in any other state while isPlaying is
        // true, a tap resumes.
        audioPlayPauseImg.setOnClickListener(view -> {
            if (!isPlaying) {
                playAudio();
            } else {
                if (audioGsyPlayView.getCurrentState() == 2) {
                    audioGsyPlayView.getCurrentPlayer().onVideoPause();
                    updatePlayPauseIcon(true);
                } else {
                    audioGsyPlayView.getCurrentPlayer().onVideoResume();
                    updatePlayPauseIcon(false);
                }
            }
        });

    }

    @Override
    public void showLoading() {
        ViewUtils.showDialog(loadingDialog);
    }

    @Override
    public void hideLoading() {
        ViewUtils.dismissDialog(loadingDialog);
    }

    /**
     * Error codes from the presenter arrive here, but the screen is not changed; the presenter
     * hides the loading dialog separately.
     */
    @Override
    public void showError(int code) {

    }

    @Override
    protected void onDestroy() {
        // Release a player that reached prepared or is still preparing (state 1); an unstarted
        // player needs no release.
        if (isPlayerInitialized || audioGsyPlayView.getCurrentState() == 1) {
            audioGsyPlayView.getCurrentPlayer().release();
        }
        // The dialog is dismissed before its reference is cleared, because the presenter may still
        // have it open.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The audio pauses whenever the screen leaves the foreground, before the base class
        // handles onPause.
        audioGsyPlayView.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes only if the user had not paused, so a pause chosen by the user lasts through
        // leaving the screen and coming back.
        if (!isPaused) {
            audioGsyPlayView.getCurrentPlayer().onVideoResume();
        }
        super.onResume();
    }

    /**
     * Sets the bar to 0 so progress starts again from the left, then starts the player configured
     * in initAudioPlayer. Every caller in this class calls it only while isPlaying is false.
     */
    public void playAudio() {
        commentingAudioSeekView.setProgress(0);
        audioGsyPlayView.startPlayLogic();
    }

    private void initAudioPlayer(String path) {
        // The player is configured but not started, so the icon begins in the paused state; this
        // also sets isPaused, which keeps onResume from starting the audio by itself.
        updatePlayPauseIcon(true);

        new GSYVideoOptionBuilder()
                .setUrl(path)//音频地址
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)//根据屏幕方向自动旋转
                .setLockLand(false)
                .setLooping(false)//是否循环播放
                .setShowFullAnimation(false)//是否使用过度动画
                .setNeedShowWifiTip(false)//是否展示移动流量提示
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    // A progress of 0 is skipped and updates are ignored during a drag, so the bar
                    // does not jump back to the start or move under the user's finger.
                    if (progress != 0 && !isSeeking) {
                        commentingAudioSeekView.setProgress(progress);
                    }
                })
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // A queued percent is turned into a position now that the duration is
                        // known: 40 with a duration of 60000 seeks to 40 * 600 = 24000. It is
                        // reset to 0 so a later prepare does not seek again.
                        isPlayerInitialized = true;
                        isPlaying = true;
                        if (seekPercentOnStart > 0) {
                            audioGsyPlayView.seekTo(seekPercentOnStart * (audioGsyPlayView.getDuration() / 100));
                            seekPercentOnStart = 0;
                        }
                        updatePlayPauseIcon(false);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // Shows a fixed message and sets the icon back to paused; isPlaying is
                        // left unchanged.
                        ArmsUtils.makeText(getApplicationContext(), "\u62b1\u6b49\uff0c\u64ad\u653e\u51fa\u73b0\u95ee\u9898\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u901a\u7545!");
                        updatePlayPauseIcon(true);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Clearing isPlaying makes the next tap on any control start again through
                        // playAudio, and the bar is set to 100 to mark the end.
                        isPlaying = false;
                        commentingAudioSeekView.setProgress(100);
                        updatePlayPauseIcon(true);
                    }
                })
                .build(audioGsyPlayView);
    }

    /**
     * isPause true records the paused state and shows tuan_fang_zhi_01; false shows
     * tuan_fang_zhi_02.
     */
    public void updatePlayPauseIcon(boolean isPause) {
        isPaused = isPause;
        if(!isPause) {
            audioPlayPauseImg.setImageResource(R.drawable.tuan_fang_zhi_02);
        } else {
            audioPlayPauseImg.setImageResource(R.drawable.tuan_fang_zhi_01);
        }
    }

    @Override
    public void showCommentDetail(CommentDetailEntity entity) {
        String audio = entity.getVideo();
        String teacherComment = entity.getTeacherComments();
        ArrayList<String> urlArrayList = entity.getPics();
        // The comment block is made visible first and then hidden only when the text is empty and
        // the picture list is null or empty; the text and the pictures are then each shown or
        // hidden separately.
        teacherCommentingContentClView.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(teacherComment) && (urlArrayList == null || urlArrayList.size() == 0)) {
            teacherCommentingContentClView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teacherComment)) {
            teacherCommentingContentView.setVisibility(View.VISIBLE);
            ViewUtils.setText(teacherCommentingContentView, teacherComment);
        } else {
            teacherCommentingContentView.setVisibility(View.GONE);
        }
        if(urlArrayList != null && urlArrayList.size() > 0) {
            teacherCommentingImgView.setVisibility(View.VISIBLE);
            picAdapter = new CommentPicAdapter(urlArrayList, this);
            teacherCommentingImgView.setAdapter(picAdapter);
        } else {
            teacherCommentingImgView.setVisibility(View.GONE);
        }
        ratingAdapter = new CommentRatingAdapter(entity.getClassPerformanceResponse(), this);
        ratingBarGridView.setAdapter(ratingAdapter);
        // The length is taken as seconds and rounded up to whole minutes: 125 gives 2 + 1 = 3, 120
        // gives 2, and 0 or less keeps the default text starting with 1.
        itemMtimeContent.setText("1\u5206\u949f");
        if(entity.getLiveLength() > 0) {
            int second = entity.getLiveLength();
            int minute = second/60;
            if((second % 60) > 0) {
                minute = minute + 1;
            }
            itemMtimeContent.setText(minute + "\u5206\u949f");
        }

        ViewUtils.setText(itemCommentDetailsName, entity.getScheduleName());
        String detailsStartTime = entity.getStartDate();
        String detailsEndTime = entity.getEndDate();
        // The end value must contain a space, because only the part after its first space is
        // appended: a start of "A B" and an end of "C D" show "A B-D". Without a space the index 1
        // lookup throws.
        String timeContent = detailsStartTime + "-" + detailsEndTime.split(" ")[1];
        ViewUtils.setText(itemYtimeContent, timeContent);
        ViewUtils.setText(itemDetailsTeacherContent, entity.getTeacherName());
        ViewUtils.setText(itemDetailsCourseContent, entity.getCurriculumName());

        // The player is configured only when an audio URL exists; otherwise the audio block is
        // hidden and the player is never set up.
        if(!TextUtils.isEmpty(audio)) {
            auidoContentView.setVisibility(View.VISIBLE);
            initAudioPlayer(audio);
        } else {
            auidoContentView.setVisibility(View.GONE);
        }
    }
}
