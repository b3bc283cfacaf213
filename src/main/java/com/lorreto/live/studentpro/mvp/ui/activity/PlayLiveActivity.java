/*
 * Runs a student's live class screen, joining a TRTC audio/video room and then an interactive
 * whiteboard. initData requests a user signature and the live status. onUserSigLoaded creates the
 * TRTC instance, starts the camera and mic, and enters the room, and a successful onEnterRoom
 * starts the chain loginChatService, joinChatGroup and initBoardController. TRTC callbacks record
 * whether the teacher is present, the upload permission sent as custom command 1, and the
 * teacher's video. Whiteboard callbacks feed a debounced board-list refresh and a
 * one-image-at-a-time upload loop. RxJava timers run the class clock, hide the controls after 3
 * seconds and delay board refreshes, and onStop, onResume and onDestroy pause, restore and tear
 * down the media and board state.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.component.PlayLiveComponent;
import com.lorreto.live.studentpro.component.DaggerPlayLiveComponent;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.global.engine.PictureImageEngine;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.app.utils.NetworkUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.CurrencyDialog;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.widget.TRTCVideoTransverseLayoutManager;
import com.lorreto.live.studentpro.contract.StatusView;
import com.lorreto.live.studentpro.mvp.presenter.PlayLivePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 学生观看课程和学习的页面
 */
public class PlayLiveActivity extends MyBaseActivity<PlayLivePresenter> implements StatusView, TEduBoardController.TEduBoardCallback, TRTCVideoTransverseLayoutManager.onClickVideo {
    // 腾讯云 SDKAppID，需替换为实际值
    private static final int SDK_APP_ID = 0;

    /**
     * Null until joinChatGroup reaches initBoardController, and null again after
     * releaseBoardController; the board buttons test it to show the wait message instead of paging
     * or uploading.
     */
    TEduBoardController boardController;
    /**
     * Set only by custom command 1 and cleared whenever the teacher enters, leaves or the room is
     * exited, so each new teacher session starts without upload rights.
     */
    boolean uploadPermitted;

    @BindView(2131231098)
    ConstraintLayout myLiveConstraintLayout;//根布局
    @BindView(2131230811)
    ImageView audioCloseOpenImg;//控制语音的图片
    @BindView(2131231060)
    LinearLayout liveCloseView;//控制摄像头的视图
    @BindView(2131230880)
    TRTCVideoTransverseLayoutManager cyRtcVideoViewLayout;//播放画面控件
    @BindView(2131230820)
    FrameLayout boardViewContainer;//白板控件的父容器
    @BindView(2131230819)
    TextView boardNumTxt;//白板总数的文本
    @BindView(2131231203)
    LinearLayout selectBookBoardViewContainerView;//资料按钮的视图父容器
    @BindView(2131231109)
    LinearLayout nextBoardImg;//翻页按钮视图的父容器
    @BindView(2131231158)
    LinearLayout prevBoardImg;//翻页按钮视图的父容器
    @BindView(2131231059)
    ImageView liveCloseOpenImg;//控制摄像头的图标
    @BindView(2131231068)
    LinearLayout liveTopSwtichView;//摄像头，音频，切换画面大小的按钮父容器
    @BindView(2131231299)
    TextView topHeadTimeTxt;//直播总时间
    @BindView(2131230930)
    TextView endLiveView;//直播结束的文本展示
    @BindView(2131231065)
    LinearLayout liveSwtichAudioVew;//语音父容器
    @BindView(2131231067)
    LinearLayout liveSwtichVideoView;//画面播放大小父容器
    @BindView(2131231066)
    LinearLayout liveSwtichCameraView;//切换摄像头父容器
    @BindView(2131231058)
    View liveBottomTableLine;
    @BindView(2131231057)
    FrameLayout liveBlackView;//退出直播间的按钮

    /**
     * Shared by the exit button and onBackPressed, which set its message from teacherInRoom just
     * before showing it; confirming calls exitActivity.
     */
    private CurrencyDialog exitConfirmDialog;

    /**
     * Milliseconds since the class started: seeded from the server in onLiveStatusLoaded and
     * raised by 1000 per tick. Zero means the clock has not started, which both refreshLiveTime
     * and onRemoteUserEnterRoom test.
     */
    private long liveElapsedMs;
    private Disposable liveTimer;
    private Disposable hideControlsTimer;
    private LoadingDialog loadingDialog;
    private PictureParameterStyle pictureStyle;
    /**
     * Starts true to match setVideoEncoderMirror(true) in initTrtcCloud, and is flipped on each
     * camera switch.
     */
    private boolean mirrorEnabled = true;
    /**
     * The video layout's portrait size, captured on the first clickFull; zero means it has not
     * been captured yet.
     */
    private int savedWidth, savedHeight;
    private TRTCCloud trtcCloud;//直播核心对象
    private TRTCCloudDef.TRTCParams trtcParams;//TRTC 的基本身份信息类
    //教师是否在直播间
    private boolean teacherInRoom;

    /**
     * Comes from the intent extra "id", where -1 means missing. The same number is the TRTC room,
     * the IM group id as text, and the whiteboard room.
     */
    private int roomId;
    /**
     * One signature serves TRTC, the IM login and the whiteboard auth, all under the id "student-"
     * plus the user id.
     */
    private String userSig;
    /**
     * Overwritten by any remote user who enters and set to an empty string when they leave.
     * onResume and onStop act on the teacher's view only while it is non-empty, and
     * TextUtils.isEmpty also covers the initial null.
     */
    private String remoteUserId;//老师的id
    /**
     * Kept in step with the audio icon and with muteLocalAudio; onResume reapplies it so a
     * student's mute choice survives going to the background.
     */
    private boolean localAudioMuted;
    /**
     * True while the local camera preview runs; onResume restarts video only when it is set.
     */
    private boolean cameraOn;
    /**
     * Stops a repeated onEnterRoom from logging into IM again; boardInitFailed clears it so the
     * next room entry retries the whole chain.
     */
    private boolean boardLoggedIn;
    /**
     * Container size in pixels as "width:height", for example "1920:1080". It is written after
     * history sync and after rotation, but only the rotation path passes it to the board.
     */
    private String boardRatio = "1:1";
    /**
     * The 1-based page shown in the counter, equal to the current board's position in boardList
     * plus one.
     */
    private int boardPageIndex = 1;
    private CurrencyDialog endLiveDialog; //直播结束后的弹框
    /**
     * uploadNextMedia walks this list in order, using uploadedCount as the cursor, so it must be
     * filled before that method runs.
     */
    List<LocalMedia> selectedMedia;//白板选择的图片
    /**
     * Number of images already given to the board, which is also the index of the next one to
     * upload.
     */
    int uploadedCount = 0;
    /**
     * Board ids in the order used for paging, copied in loadBoardList from the controller's list.
     */
    private List<String> boardList;
    private Disposable boardRefreshTimer;
    // IM reports that this account logged in elsewhere; handed on as the "onKickedOffline" event.
    private final V2TIMSDKListener kickedOfflineListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            // The tag matches the @Subscriber method onKickedOffline below, which shows the notice
            // and closes this screen.
            EventBus.getDefault().post("onKickedOffline", "onKickedOffline");
        }
    };

    /**
     * Ticks every second on the main thread, and each tick adds 1000 ms to the clock. The previous
     * timer is handed to ViewUtils.dispose first, because both onLiveStatusLoaded and
     * onRemoteUserEnterRoom can start the clock and two running timers would count double. Errors
     * are swallowed.
     */
    private void startLiveTimer() {
        ViewUtils.dispose(liveTimer);
        liveTimer = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLiveTimerTick, throwable -> {});
    }

    /**
     * Runs from initData before the signature arrives; the handlers only read fields such as
     * trtcCloud and boardController when they are clicked.
     */
    private void setupClickListeners() {
        liveSwtichAudioVew.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // The icon, the TRTC mute and the flag change together, so onResume can later restore
            // the same state.
            if (!localAudioMuted) {
                audioCloseOpenImg.setImageResource(R.drawable.audio_closed);
                trtcCloud.muteLocalAudio(true);
                localAudioMuted = true;
                ArmsUtils.makeText(getApplicationContext(), "已关闭语音");
            } else {
                audioCloseOpenImg.setImageResource(R.drawable.audio_open);
                trtcCloud.muteLocalAudio(false);
                localAudioMuted = false;
                ArmsUtils.makeText(getApplicationContext(), "已打开语音");
            }
        });
        // The page buttons only check that the board exists; in turnBoardPage, direction 2 moves
        // to the next board and direction 1 to the previous one.
        nextBoardImg.setOnClickListener(v -> {
            if (boardController == null) {
                ArmsUtils.makeText(getApplicationContext(), "请等待教师进入直播间。");
                return;
            }
            turnBoardPage(2);
        });
        prevBoardImg.setOnClickListener(v -> {
            if (boardController == null) {
                ArmsUtils.makeText(getApplicationContext(), "请等待教师进入直播间。");
                return;
            }
            turnBoardPage(1);
        });
        liveSwtichVideoView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // Restarts the 3-second hide countdown so the controls stay up while being used, then
            // lets the layout toggle the video size.
            scheduleHideControls(3);
            cyRtcVideoViewLayout.setFloatViewClickListener();
        });
        // Uses the same message choice as onBackPressed; the dialog's confirm listener finishes
        // the activity.
        liveBlackView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (teacherInRoom) {
                exitConfirmDialog.setMessage("直播正在进行中,是否退出直播间?");
            } else {
                exitConfirmDialog.setMessage("是否退出直播间?");
            }
            ViewUtils.showDialog(exitConfirmDialog);
        });
        // This activity implements onClickVideo, so taps on the video reach clickVideo and
        // clickFull.
        cyRtcVideoViewLayout.setOnClickVideo(this);
        liveSwtichCameraView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            trtcCloud.switchCamera();
            // Each camera switch flips the encoder mirroring: the first switch turns it off, the
            // second turns it back on.
            mirrorEnabled = !mirrorEnabled;
            trtcCloud.setVideoEncoderMirror(mirrorEnabled);
            scheduleHideControls(3);
        });
        // Checks run in this order: board ready, then teacher permission, then fast-click. Only
        // then does the picker open, for 1 to 10 images with compression at quality 60.
        selectBookBoardViewContainerView.setOnClickListener(v -> {
            if (boardController == null) {
                ArmsUtils.makeText(getApplicationContext(), "请等待教师进入直播间。");
                return;
            }
            if (!uploadPermitted) {
                ArmsUtils.makeText(getApplicationContext(), "暂无权限，请联系上课教师开启上传教材权限。");
                return;
            }
            if (ViewUtils.isFastClick()) {
                return;
            }

            // The result goes to PlayLiveResultListener, which holds this activity; the upload
            // loop then runs through uploadNextMedia.
            PictureSelector.create(PlayLiveActivity.this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.getInstance()).setPictureStyle(pictureStyle).maxSelectNum(10).minSelectNum(1)
                    .imageSpanCount(4).isOriginalImageControl(true).selectionMode(2).isPreviewImage(true)
                    .isCamera(true).isGif(false).isCompress(true).compressQuality(60).minimumCompressSize(100)
                    .forResult(new PlayLiveResultListener(PlayLiveActivity.this));
        });
        liveCloseView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            scheduleHideControls(3);
            // cameraOn is true while the local preview is running; it is set to true right
            // after startLocalMedia in onUserSigLoaded. So this branch stops the preview and shows
            // the closed-camera placeholder.
            if (cameraOn) {
                stopLocalMedia(false, true);

                // Passing 0, the value of View.VISIBLE, shows the "camera closed" placeholder over
                // the student's own tile; the else branch passes View.GONE to hide it.
                cyRtcVideoViewLayout.recyclerStopCloudView("student-" + UserSession.userId, teacherInRoom, "摄像头已关闭", 0);
                liveCloseOpenImg.setImageResource(R.drawable.camera_closed);
                cameraOn = false;
            } else {
                startLocalMedia(false, true);

                liveCloseOpenImg.setImageResource(R.drawable.camera_open);
                cyRtcVideoViewLayout.recyclerStopCloudView("student-" + UserSession.userId, teacherInRoom, "摄像头已关闭", View.GONE);
                cameraOn = true;
            }
        });
    }

    /**
     * Splits the elapsed time into hours, minutes and seconds, each padded to two digits. For
     * example, 3,725,000 ms is 3725 s, which gives 1 hour with 125 s left, then 2 minutes with 5 s
     * left, so "01:02:05". Hours of 100 or more print in full.
     */
    private void refreshLiveTime() {
        if (liveElapsedMs == 0) {
            topHeadTimeTxt.setText("00:00:00");
            return;
        }
        long durationMs = liveElapsedMs;
        long elapsedSeconds = durationMs / 1000;
        long hours = 0L;
        long minutes = 0L;
        long secondsPart = elapsedSeconds;
        if (secondsPart >= 3600L) {
            hours = secondsPart / 3600L;
            secondsPart -= 3600L * hours;
        }
        if (secondsPart >= 60L) {
            minutes = secondsPart / 60L;
            secondsPart -= minutes * 60L;
        }
        String timeText = hours < 10L ? "0" + hours : hours + "";
        timeText += minutes < 10L ? ":0" + minutes : ":" + minutes;
        timeText += secondsPart < 10L ? ":0" + secondsPart : ":" + secondsPart;
        topHeadTimeTxt.setText(timeText);
    }

    /**
     * The clock counts ticks rather than reading the system time, so a stalled or late tick is
     * never made up.
     */
    private void onLiveTimerTick(Long value) {
        liveElapsedMs += 1000;
        refreshLiveTime();
    }

    /**
     * Built once in initData and passed to every gallery opening.
     */
    private void initPictureStyle() {
        pictureStyle = new PictureParameterStyle();
        pictureStyle.isChangeStatusBarFontColor = true;
        pictureStyle.isOpenCompletedNumStyle = false;
        pictureStyle.isOpenCheckNumStyle = false;
        pictureStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");

        pictureStyle.pictureLeftBackIcon = R.drawable.picture_back_dark;
        pictureStyle.pictureTitleUpResId = R.drawable.picture_arrow_up;
        pictureStyle.pictureTitleDownResId = R.drawable.picture_arrow_down;
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_folder_dot;

        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.text_dark);
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_bg;
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.color_662882);
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_text_unselected);
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.color_662882);
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_text_unselected);
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_preview_bottom_bg);
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_control;
        pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.text_dark);
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
    }

    /**
     * The end-of-class dialog hides its cancel button and finishes the activity on any dismiss, so
     * closing it by any means leaves the room screen.
     */
    private void initDialogs() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.init();
        exitConfirmDialog = new CurrencyDialog(this);
        exitConfirmDialog.setMessage("是否退出直播间?");
        exitConfirmDialog.setButtonText("确认", "取消");
        exitConfirmDialog.setOnConfirmListener(() -> exitActivity());
        endLiveDialog = new CurrencyDialog(this);
        endLiveDialog.setCancelVisibility(View.GONE);
        endLiveDialog.setMessage("直播已结束。");
        endLiveDialog.setButtonText("确认", "取消");
        endLiveDialog.setOnDismissListener(dialog -> exitActivity());
    }

    /**
     * Must run after initTrtcCloud, because it reads trtcCloud. Volume reports are requested every
     * 300 ms, although onUserVoiceVolume only calls super.
     */
    private void configureVideoEncoder() {
        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        beautyManager.setBeautyStyle(1);
        beautyManager.setBeautyLevel(6);
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 7;
        encParam.videoFps = 20;
        encParam.videoBitrate = 500;
        encParam.videoResolutionMode = 1;
        trtcCloud.setVideoEncoderParam(encParam);
        trtcCloud.enableAudioVolumeEvaluation(300);
        trtcCloud.setAudioRoute(0);
        trtcCloud.setLocalViewFillMode(0);
    }

    /**
     * Called only from joinChatGroup's callbacks, after the IM login, since timSync is enabled. It
     * uses the same user id, signature and room as TRTC, and attaches the render view after init
     * and callback registration.
     */
    private void initBoardController() {
        TEduBoardController.TEduBoardAuthParam boardAuthParam = new TEduBoardController.TEduBoardAuthParam(SDK_APP_ID, "student-" + UserSession.userId, userSig);
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        initParam.timSync = true;
        boardController = new TEduBoardController(this);
        boardController.init(boardAuthParam, roomId, initParam);
        boardController.addCallback(this);
        addBoardRenderView();
    }

    /**
     * Takes the process-wide TRTC instance, which onDestroy destroys. Most listener overrides only
     * call super; the ones with bodies drive room entry, exit, teacher presence, permissions and
     * remote video.
     */
    private void initTrtcCloud() {
        trtcParams = new TRTCCloudDef.TRTCParams(SDK_APP_ID, "student-" + UserSession.userId, userSig, roomId, "", "");
        trtcParams.role = 20;
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.setVideoEncoderMirror(true);
        trtcCloud.setGSensorMode(0);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onAudioEffectFinished(int effectId, int code) {
                super.onAudioEffectFinished(effectId, code);
            }

            @Override
            public void onAudioRouteChanged(int newRoute, int oldRoute) {
                super.onAudioRouteChanged(newRoute, oldRoute);
            }

            @Override
            public void onCameraDidReady() {
                super.onCameraDidReady();
            }

            @Override
            public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
                super.onConnectOtherRoom(userId, errCode, errMsg);
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
            }

            @Override
            public void onConnectionRecovery() {
                super.onConnectionRecovery();
            }

            @Override
            public void onDisConnectOtherRoom(int errCode, String errMsg) {
                super.onDisConnectOtherRoom(errCode, errMsg);
            }

            @Override
            public void onEnterRoom(long result) {
                super.onEnterRoom(result);
                // Loading is dismissed whatever the result, but only a positive result counts as a
                // successful entry.
                hideLoading();
                if (result > 0L) {
                    // 成功进入房间时, 登录到白板服务
                    if (!boardLoggedIn) {
                        // Starts the IM-then-board chain once; the flag is set straight away, and
                        // boardInitFailed clears it on failure.
                        loginChatService();
                        boardLoggedIn = true;
                    }
                    audioCloseOpenImg.setImageResource(R.drawable.audio_open);
                    localAudioMuted = false;
                    scheduleHideControls(3);
                    // Reports the student as watching, with the room id turned into a string.
                    mPresenter.reportWatching(roomId + "");
                }
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                hideLoading();
                // Shows only non-empty messages; the error does not change any room state.
                if (!TextUtils.isEmpty(errMsg))
                    ArmsUtils.makeText(getApplicationContext(), errMsg);
            }

            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);

                // Only reason 2 shows the end dialog and stops the class clock. Every exit reason
                // still clears the teacher state, hides the materials button, shows the end text,
                // and stops local capture and all remote views.
                if (reason == 2) {
                    //直播结束
                    ViewUtils.showDialog(endLiveDialog);
                    ViewUtils.dispose(liveTimer);
                }

                uploadPermitted = false;
                teacherInRoom = false;

                // The views are null-checked here because the exit callback can still arrive
                // during teardown.
                if (selectBookBoardViewContainerView != null) {
                    selectBookBoardViewContainerView.setVisibility(View.GONE);
                }
                if (endLiveView != null) {
                    endLiveView.setVisibility(View.VISIBLE);
                }
                if (trtcCloud != null) {
                    trtcCloud.muteLocalVideo(true);
                    trtcCloud.muteLocalAudio(true);
                    stopLocalMedia(true, true);
                    trtcCloud.stopAllRemoteView();
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                super.onFirstVideoFrame(userId, streamType, width, height);
            }

            @Override
            public void onMicDidReady() {
                super.onMicDidReady();
            }

            @Override
            public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
                super.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
                super.onNetworkQuality(trtcQuality, arrayList);
            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] msg) {
                super.onRecvCustomCmdMsg(userId, cmdId, seq, msg);
                // 命令 1：教师切换教材上传权限
                if (cmdId == 1) {
                    // A first byte of 1 grants upload; any other first byte or an empty payload
                    // revokes it. The toast appears on every command, even when the value does not
                    // change.
                    if (msg.length > 0) {
                        uploadPermitted = msg[0] == 1;
                    } else {
                        uploadPermitted = false;
                    }
                    if (uploadPermitted) {
                        ArmsUtils.makeText(getApplicationContext(), "教师已开启教材上传功能");
                    } else {
                        ArmsUtils.makeText(getApplicationContext(), "教师已关闭教材上传功能");
                    }
                }
            }

            @Override
            public void onRecvSEIMsg(String s, byte[] bytes) {
                super.onRecvSEIMsg(s, bytes);
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                // Starts the clock only if the server gave no start time, so a class already
                // running keeps its seeded time.
                if (liveElapsedMs == 0) {
                    startLiveTimer();
                }
                // Every remote user who enters is taken as the teacher; upload stays off until a
                // new command 1 arrives.
                uploadPermitted = false;
                teacherInRoom = true;
                remoteUserId = userId;
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                // The placeholder gets the old teacherInRoom value, because the flag is cleared
                // only afterwards.
                if (cyRtcVideoViewLayout != null)
                    cyRtcVideoViewLayout.recyclerStopCloudView(userId, teacherInRoom, "教师不在直播间", 0);
                teacherInRoom = false;
                uploadPermitted = false;
                remoteUserId = "";
            }

            @Override
            public void onScreenCapturePaused() {
                super.onScreenCapturePaused();
            }

            @Override
            public void onScreenCaptureResumed() {
                super.onScreenCaptureResumed();
            }

            @Override
            public void onScreenCaptureStarted() {
                super.onScreenCaptureStarted();
            }

            @Override
            public void onScreenCaptureStopped(int reason) {
                super.onScreenCaptureStopped(reason);
            }

            @Override
            public void onSendFirstLocalAudioFrame() {
                super.onSendFirstLocalAudioFrame();
            }

            @Override
            public void onSendFirstLocalVideoFrame(int streamType) {
                super.onSendFirstLocalVideoFrame(streamType);
            }

            @Override
            public void onSetMixTranscodingConfig(int errCode, String errMsg) {
                super.onSetMixTranscodingConfig(errCode, errMsg);
            }

            @Override
            public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
                super.onSpeedTest(trtcSpeedTestResult, i, i1);
            }

            @Override
            public void onStartPublishCDNStream(int i, String s) {
                super.onStartPublishCDNStream(i, s);
            }

            @Override
            public void onStartPublishing(int i, String s) {
                super.onStartPublishing(i, s);
            }

            @Override
            public void onStatistics(TRTCStatistics statistics) {
                super.onStatistics(statistics);
            }

            @Override
            public void onStopPublishCDNStream(int i, String s) {
                super.onStopPublishCDNStream(i, s);
            }

            @Override
            public void onStopPublishing(int i, String s) {
                super.onStopPublishing(i, s);
            }

            @Override
            public void onSwitchRole(int i, String s) {
                super.onSwitchRole(i, s);
            }

            @Override
            public void onTryToReconnect() {
                super.onTryToReconnect();
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                super.onUserAudioAvailable(userId, available);
            }

            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                super.onUserSubStreamAvailable(userId, available);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                super.onUserVideoAvailable(userId, available);
                // Always uses stream type 0; starting and stopping the view, and its placeholder,
                // are handled in updateRemoteVideo.
                updateRemoteVideo(userId, 0, available);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
                super.onUserVoiceVolume(arrayList, i);
            }
        });

    }

    /**
     * Chat login must succeed before joining the room group. On success the flow goes on to
     * joinChatGroup and then initBoardController; on error the loading dialog goes, the failure is
     * shown and the next room entry logs in again.
     */
    private void loginChatService() {
        // The loading dialog stays up until the board refresh timer or boardInitFailed dismisses
        // it.
        loadingDialog.setMessage("白板初始化中...");
        showLoading();
        // Paired with removeIMSDKListener in onDestroy, so the kicked-offline event only reaches
        // this screen while it exists.
        V2TIMManager.getInstance().addIMSDKListener(kickedOfflineListener);
        V2TIMManager.getInstance().login("student-" + UserSession.userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                boardInitFailed(desc);
            }

            @Override
            public void onSuccess() {
                joinChatGroup();
            }
        });
    }

    /**
     * Must run before releaseBoardController, because once the controller is null its render view
     * can no longer be found and removed.
     */
    private void removeBoardView() {
        if (boardController != null) {
            View renderView = boardController.getBoardRenderView();
            if (boardViewContainer != null && renderView != null) {
                boardViewContainer.removeView(renderView);
            }
        }
    }

    /**
     * Joins the IM group whose id is the room number, with "student" as the join message.
     */
    private void joinChatGroup() {
        V2TIMManager.getInstance().joinGroup(String.valueOf(roomId), "student", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // Error 10013 is treated as already being a member, so the board is still
                // initialized. Any other error leaves boardController null and the board buttons
                // blocked, and is shown.
                if (code == 10013) {
                    // 已经是群组成员
                    initBoardController();
                } else {
                    boardInitFailed(desc);
                }
            }

            @Override
            public void onSuccess() {
                initBoardController();
            }
        });
    }

    /**
     * Clearing boardLoggedIn lets the next successful onEnterRoom start the login chain again.
     */
    private void boardInitFailed(String desc) {
        boardLoggedIn = false;
        hideLoading();
        ArmsUtils.makeText(getApplicationContext(), "白板初始化失败：" + desc);
    }

    /**
     * Shows "page/total", for example "2/5"; before any list has loaded the total shows as 1.
     */
    private void updateBoardNumber() {
        if (boardList != null)
            boardNumTxt.setText(boardPageIndex + "/" + boardList.size());
        else
            boardNumTxt.setText(boardPageIndex + "/" + 1);
    }

    /**
     * Resets to page 1, then finds the current board in a copy of the list; for example, with [a,
     * b, c] and current board b, the page is 2. If the list is empty or the current board is not
     * in it, another refresh is scheduled, which calls this method again. It keeps polling every
     * 300 ms until the board is found.
     */
    private void loadBoardList() {
        boardList = boardController.getBoardList();
        String currentBoardId = boardController.getCurrentBoard();
        boardPageIndex = 1;
        if (boardList != null && boardList.size() > 0 && !TextUtils.isEmpty(currentBoardId)) {
            boardList = new ArrayList<>(boardList);
            int boardIndex = boardList.indexOf(currentBoardId);
            if (boardIndex > -1) {
                boardPageIndex = boardIndex + 1;
            } else {
                scheduleBoardRefresh();
            }
        } else {
            scheduleBoardRefresh();
        }
    }

    /**
     * One step of the upload loop. Each call adds a new board and sets the next image as its
     * background, and the board's onTEBSetBackgroundImage callback calls this again, so images
     * upload strictly one after another. With 3 images the messages read 0/3, 1/3, 2/3 and then
     * 3/3. The final call turns data sync off and refreshes the list, whose timer hides the
     * loading dialog.
     */
    final void uploadNextMedia() {
        loadingDialog.setMessage("正在上传中...已上传" + uploadedCount + "/" + selectedMedia.size());
        showLoading();
        if (uploadedCount < selectedMedia.size()) {
            LocalMedia media = selectedMedia.get(uploadedCount);
            // Uses the compressed file if there is one, otherwise the original when original-size
            // was chosen, otherwise the plain path.
            String path = media.isCompressed() ? media.getCompressPath() : (media.isOriginal() ? media.getOriginalPath() : media.getPath());
            boardController.addBoard(null);
            boardController.setBackgroundImage(path, 0);
            uploadedCount += 1;
        } else {
            boardController.setDataSyncEnable(false);
            scheduleBoardRefresh();
        }
    }

    /**
     * Fills the whole container; it is called once, straight after the controller is created.
     */
    private void addBoardRenderView() {
        if (boardController != null) {
            View renderView = boardController.getBoardRenderView();
            if (boardViewContainer != null && renderView != null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                boardViewContainer.addView(renderView, lp);
            }
        }
    }

    /**
     * The local boardPageIndex is the 0-based index, while the field is 1-based. Example: on page
     * 3 of 5 the local index is 2; previous goes to list entry 1 (page 2), and next goes to list
     * entry 3 (page 4). Paging past either end, or before boardList has loaded, does nothing.
     */
    private void turnBoardPage(int direction) {
        int boardPageIndex = this.boardPageIndex - 1;//当前白板的下标
        switch (direction) {
            case 1:
                if (boardPageIndex > 0) {
                    this.boardPageIndex = this.boardPageIndex - 1;
                    boardController.gotoBoard(boardList.get(boardPageIndex - 1));
                }
                break;
            case 2:
                if (boardList != null && boardPageIndex < boardList.size() - 1) {
                    this.boardPageIndex = this.boardPageIndex + 1;
                    boardController.gotoBoard(boardList.get(boardPageIndex + 1));
                }
                break;
        }
        // The counter is redrawn even when the page did not change.
        updateBoardNumber();
    }

    /**
     * Debounces board callbacks: each call cancels the pending one, so a burst of events causes a
     * single reload 300 ms after the last. Hiding loading here is what ends both the board-init
     * and upload dialogs.
     */
    private void scheduleBoardRefresh() {
        ViewUtils.dispose(boardRefreshTimer);
        boardRefreshTimer = Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            loadBoardList();
            updateBoardNumber();
            hideLoading();
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * The isReset flag also clears the board content before uninit; onDestroy passes false.
     */
    private void releaseBoardController(boolean isReset) {
        if (boardController != null) {
            boardController.removeCallback(this);
            if (isReset) {
                boardController.reset();
            }
            boardController.uninit();
            boardController = null;
        }
    }

    /**
     * Does nothing when TRTC has not been created yet, because the signature has not arrived.
     */
    private void stopLocalMedia(boolean isStopAudio, boolean isStopVideo) {
        if (trtcCloud == null) {
            return;
        }
        if (isStopAudio) {
            // 停止本地音频采集
            trtcCloud.stopLocalAudio();
        }
        if (isStopVideo) {
            //停止本地视频预览
            trtcCloud.stopLocalPreview();
        }
    }

    /**
     * The video preview uses the front camera and renders into the tile the layout allocates for
     * the student's own id; it is skipped while trtcParams is still null.
     */
    private void startLocalMedia(boolean isStartAudio, boolean isStartVideo) {
        if (isStartAudio) {
            // 启动本地麦克风采集
            trtcCloud.startLocalAudio();
        }
        if (isStartVideo) {
            if (trtcParams != null) {
                //启动摄像头图像采集和编码推送
                TXCloudVideoView videoView = cyRtcVideoViewLayout.allocCloudVideoView(trtcParams.userId);
                trtcCloud.startLocalPreview(true, videoView);
            }
        }
    }

    /**
     * Replacing the previous timer means the controls hide a full delaySeconds after the latest
     * interaction, not after the first.
     */
    public void scheduleHideControls(int delaySeconds) {
        ViewUtils.dispose(hideControlsTimer);
        hideControlsTimer = Observable.timer(delaySeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
            liveTopSwtichView.setVisibility(View.GONE);
            cyRtcVideoViewLayout.setFullLiveViewVisibility(false);
        });
    }

    /**
     * When video becomes available, the placeholder is hidden and decoding into the teacher's tile
     * starts. When it is not available, the placeholder shows "teacher camera closed" and decoding
     * stops.
     */
    private void updateRemoteVideo(String remoteUserId, int streamType, boolean available) {
        if (cyRtcVideoViewLayout == null) {
            return;
        }
        if (available) {
            // 启动远程画面的解码和显示逻辑，FillMode 可以设置是否显示黑边
            TXCloudVideoView cloudVideoView = cyRtcVideoViewLayout.findCloudVideoView(remoteUserId);
            cyRtcVideoViewLayout.recyclerStopCloudView(remoteUserId, teacherInRoom, "", View.GONE);
            trtcCloud.setRemoteViewFillMode(remoteUserId, 0);
            trtcCloud.startRemoteView(remoteUserId, cloudVideoView);
        } else {
            // 停止远程画面的解码和显示
            cyRtcVideoViewLayout.recyclerStopCloudView(remoteUserId, teacherInRoom, "教师摄像头已关闭", 0);
            trtcCloud.stopRemoteView(remoteUserId);
        }
    }

    @Override
    public void onTEBInit() {

    }

    @Override
    public void onTEBGotoStep(int step, int currentBoardCount) {

    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String fileId, String docPath, int reason) {

    }

    @Override
    public void onTEBSyncData(String data) {

    }

    @Override
    public void onTEBError(int code, String msg) {
        // 白板错误
    }

    @Override
    public void onTEBAddTranscodeFile(String fileId) {
        // 添加了转码文件
    }

    @Override
    public void onTEBDeleteFile(String fileId) {
        // 删除了文件
    }

    @Override
    public void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent) {
        // 文件上传进度
    }

    @Override
    public void onTEBFileUploadStatus(String fileName, int uploadStep, int status, String errorMsg) {
        // 文件上传状态
    }

    @Override
    public void onTEBRefresh() {
        // 白板刷新
    }

    @Override
    public void onTEBRedoStatusChanged(boolean status) {
        // Redo 可用状态改变
    }

    @Override
    public void onTEBUndoStatusChanged(boolean status) {
        // Undo 可用状态改变
    }

    @Override
    public void onTEBVideoStatusChanged(String videoId, int status, float currentTime, float duration) {
        // 视频状态改变
    }

    @Override
    public void onTEBAddImagesFile(String fileId) {
        // 添加了图片文件
    }

    @Override
    public void onTEBAddImageElement(String url) {
        // 添加图片元素
    }

    /**
     * Each background-image completion moves the upload loop to its next image or to its final
     * step.
     */
    @Override
    public void onTEBSetBackgroundImage(String url) {
        uploadNextMedia();
    }

    @Override
    public void onTEBWarning(int code, String msg) {
        // 警告提示
    }

    @Override
    public void onTEBH5FileStatusChanged(String fileId, int status) {
        // H5课件加载状态改变
    }

    @Override
    public void onTEBSnapshot(String boardId, int code, String imageUrl) {
        // 白板快照
    }

    @Override
    public void onTEBAddBoard(List<String> newBoardIds, String oldBoardId) {
        // 添加了白板
    }

    @Override
    public void onTEBDeleteBoard(List<String> remainingBoardIds, String currentBoardId) {
        // 删除了白板
    }

    @Override
    public void onTEBSwitchFile(String fileId) {

    }

    /**
     * Makes the student's board view-only once the history has loaded: drawing, data sync and
     * video controls are all turned off.
     */
    @Override
    public void onTEBHistroyDataSyncCompleted() {
        // 历史数据同步完成，记录白板比例并关闭涂鸦和同步
        if (boardViewContainer != null && boardController != null) {
            boardRatio = boardViewContainer.getWidth() + ":" + boardViewContainer.getHeight();
            boardController.setDrawEnable(false);
            boardController.setDataSyncEnable(false);
            boardController.showVideoControl(false);
            scheduleBoardRefresh();
        }
    }

    @Override
    public void onTEBImageStatusChanged(String fileId, String errorMsg, int status) {
        // Image status changes only trigger the debounced list reload.
        scheduleBoardRefresh();
    }

    @Override
    public void onTEBFileTranscodeProgress(String fileName, String fileId, String errorMsg, TEduBoardController.TEduBoardTranscodeFileResult fileStatus) {
        // 文件转码进度
    }

    @Override
    public void onTEBRectSelected() {
        // 框选了某个区域
    }

    @Override
    public void onTEBGotoBoard(String fileId, String boardId) {
        // Page changes from either side reach the counter through the same debounced reload.
        scheduleBoardRefresh();
    }

    /**
     * Sets up the UI and dialogs before checking the room id; a missing "id" extra shows an error
     * and finishes. The two presenter requests answer through onUserSigLoaded and
     * onLiveStatusLoaded, which may arrive in either order.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).statusBarColor(R.color.white_bar).init();
        initPictureStyle();
        initDialogs();
        setupClickListeners();
        roomId = getIntent().getIntExtra("id", -1);
        if (roomId == -1) {
            ArmsUtils.makeText(getApplicationContext(), "直播id异常.");
            finish();
            return;
        }
        cyRtcVideoViewLayout.setMySelfUserId("student-" + UserSession.userId);
        mPresenter.getUserSig("student-" + UserSession.userId);
        mPresenter.loadLiveStatus(roomId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_play_live;
    }

    /**
     * Dagger builds the component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PlayLiveComponent.Builder builder = DaggerPlayLiveComponent.builder();
        builder.appComponent(appComponent);
        builder.playLiveModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    public void showMessage(int stringId) {

    }

    @Override
    public void showStatus(int status) {

    }

    /**
     * Loading visibility goes through ViewUtils, so these two methods are the only show and
     * dismiss paths used in this class.
     */
    @Override
    public void hideLoading() {
        ViewUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        ViewUtils.showDialog(loadingDialog);
    }

    /**
     * The order matters: TRTC must exist before the encoder is configured and the preview starts,
     * and enterRoom comes last. The Wi-Fi check only warns and does not block joining.
     */
    @Override
    public void onUserSigLoaded(String token) {
        if (!NetworkUtils.isWifiConnected()) {
            ArmsUtils.makeText(getApplicationContext(), "没有连接WIFI，建议连接WIFI后开始直播。");
        }
        userSig = token;
        initTrtcCloud();
        configureVideoEncoder();
        //启动本地的摄像头预览和麦克风采集
        startLocalMedia(true, true);
        cameraOn = true;
        liveCloseOpenImg.setImageResource(R.drawable.camera_open);
        // Room entry is asynchronous; its result arrives in onEnterRoom.
        trtcCloud.enterRoom(trtcParams, 1);
    }

    @Override
    public void onLiveStatusLoaded(LiveStatusEntity statusEntity) {
        liveElapsedMs = 0;
        if (!TextUtils.isEmpty(statusEntity.getLiveStartTime())) {
            // The server time minus the start time, read as milliseconds. For example, a system
            // date of 1,000,000 and a start of "940000" give 60,000 ms, shown as "00:01:00". With
            // no start time the clock stays at zero until the teacher enters.
            liveElapsedMs = statusEntity.getSystemDate() - Long.parseLong(statusEntity.getLiveStartTime());
            startLiveTimer();
        }
    }

    /**
     * Both dialogs route here; it only finishes, and onDestroy does the cleanup.
     */
    public void exitActivity() {
        finish();
    }

    /**
     * Mirrors onStop: local capture restarts (video only while the camera is on), the stored mute
     * choice is reapplied, and the teacher's view and audio resume if a teacher is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (trtcCloud != null) {
            //恢复本地音视频
            trtcCloud.muteLocalVideo(false);
            // Reapplies the student's own mute choice instead of always unmuting.
            trtcCloud.muteLocalAudio(localAudioMuted);
            startLocalMedia(true, cameraOn);
            // 重新拉取老师的画面
            if (!TextUtils.isEmpty(remoteUserId)) {
                updateRemoteVideo(remoteUserId, 0, true);
                trtcCloud.muteAllRemoteAudio(false);
            }
        }
    }

    @Override
    protected void onStop() {
        // Local video and audio are muted before capture stops, and remote audio is muted while
        // the teacher's view is stopped; onResume reverses each step.
        super.onStop();
        if (trtcCloud != null) {
            //暂停本地音视频
            trtcCloud.muteLocalVideo(true);
            trtcCloud.muteLocalAudio(true);
            stopLocalMedia(true, true);
            if (!TextUtils.isEmpty(remoteUserId)) {
                //停止老师的画面
                updateRemoteVideo(remoteUserId, 0, false);
                trtcCloud.muteAllRemoteAudio(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key only ever opens the confirmation dialog.
        if (teacherInRoom) {
            exitConfirmDialog.setMessage("直播正在进行中,是否退出直播间?");
        } else {
            exitConfirmDialog.setMessage("是否退出直播间?");
        }
        ViewUtils.showDialog(exitConfirmDialog);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (boardController != null && boardViewContainer != null) {
            // Waits 500 ms for the container to lay out at its new size, then checks again because
            // the board may have been released during the wait.
            boardViewContainer.postDelayed(() -> {
                if (boardController != null && boardViewContainer != null) {
                    // 屏幕旋转后需要让白板重新调整大小
                    boardRatio = boardViewContainer.getWidth() + ":" + boardViewContainer.getHeight();
                    boardController.setBoardRatio(boardRatio);
                }
            }, 500);
        }
    }

    @Override
    public void clickVideo() {
        //点击视频
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Shows the controls on a tap, and the restarted timer hides them again 3 seconds later.
        liveTopSwtichView.setVisibility(View.VISIBLE);
        cyRtcVideoViewLayout.setFullLiveViewVisibility(true);
        scheduleHideControls(3);
    }

    @Override
    protected void onDestroy() {
        // Dismisses loading before the dialogs are dropped, and deletes the picker's cached files.
        hideLoading();
        loadingDialog = null;
        endLiveDialog = null;
        PictureFileUtils.deleteAllCacheDirFile(this);
        removeBoardView();
        //退出房间
        if (trtcCloud != null) {
            stopLocalMedia(true, true);
            // Leaves the room before destroying the shared instance; nulling trtcCloud makes later
            // null checks skip media calls.
            trtcCloud.exitRoom();
            TRTCCloud.destroySharedInstance();
            trtcCloud = null;
        }
        V2TIMManager.getInstance().removeIMSDKListener(kickedOfflineListener);
        //注销白板相关事件
        releaseBoardController(false);
        //取消隐藏控件的操作
        ViewUtils.dispose(hideControlsTimer);
        //取消白板刷新
        ViewUtils.dispose(boardRefreshTimer);
        //取消直播计时
        ViewUtils.dispose(liveTimer);
        // Disposing the timers first means no pending tick, hide or refresh touches the views
        // after destruction.
        liveTimer = null;
        hideControlsTimer = null;
        boardRefreshTimer = null;
        super.onDestroy();
    }

    @Override
    public void clickFull(boolean isLandscape) {
        // The first call stores the layout's portrait size. After that, landscape sets the height
        // to the stored width and portrait restores the stored height; for example, 1080x608
        // becomes 1080 high, then goes back to 608.
        if (savedWidth == 0) {
            savedWidth = cyRtcVideoViewLayout.getWidth();
            savedHeight = cyRtcVideoViewLayout.getHeight();
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cyRtcVideoViewLayout.getLayoutParams();
        if (isLandscape) {
            lp.height = savedWidth;
        } else {
            lp.height = savedHeight;
        }
        cyRtcVideoViewLayout.setLayoutParams(lp);
        liveTopSwtichView.setVisibility(View.VISIBLE);
        cyRtcVideoViewLayout.setFullLiveViewVisibility(true);
        scheduleHideControls(3);
    }

    /**
     * Sent when this account logs in on another device. The class check on the current activity
     * (none while the app is in the background) guards the extra close call; finish always runs
     * afterwards.
     */
    @Subscriber(tag = "onKickedOffline")
    public void onKickedOffline(String msg) {
        ArmsUtils.makeText(getApplicationContext(), "此账号已在其它设备登录直播间，此设备已被移除此直播间。");
        if (PlayLiveActivity.class.isInstance(AppManager.getAppManager().getCurrentActivity())) {
            AppManager.getAppManager().killActivity(PlayLiveActivity.class);
        }
        // Finishing here also covers the case where the activity-manager check above does not
        // match.
        finish();
    }
}
