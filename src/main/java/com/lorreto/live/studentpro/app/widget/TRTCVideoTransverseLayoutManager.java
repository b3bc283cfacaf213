/*
 * Shows two video tiles inside one RelativeLayout: one for the local user (the student entity) and
 * one for any other user (the anchor entity). Callers register the local id with setMySelfUserId,
 * and the alloc, find and recycle methods then route each user id to one of the two tiles.
 * Positions come from a list of layout params that is built on a deferred pass and shared by both
 * tiles. The fields isFull, currentUser and showPosition together decide which tile is big, small
 * or full when either tile's full toggle fires or when the two tiles are swapped.
 */
package com.lorreto.live.studentpro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jess.arms.utils.ArmsUtils;
import com.lorreto.live.studentpro.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TRTCVideoTransverseLayoutManager extends RelativeLayout {
    private onClickVideo onClickVideo;
    /**
     * Shared full-screen flag; either tile's full toggle flips it and passes the new value to both
     * tiles.
     */
    private boolean isFull;
    private TRTCLayoutEntity anchorLayoutEntity;
    private TRTCLayoutEntity studentLayoutEntity;
    private ArrayList<RelativeLayout.LayoutParams> mFloatParamList;
    /**
     * Set to 1 when the anchor tile toggled full and 2 when the student tile did; it stays 0 until
     * the first toggle, so setFullZoomView does nothing before that.
     */
    private int currentUser;
    private String mSelfUserId;
    /**
     * A value of 1 puts the student in params slot 0 and the anchor in slot 1; 0 means the
     * reverse. It starts at 1 to match the first placement in makeFloatLayout.
     */
    private int showPosition = 1;

    public interface onClickVideo {
        void clickFull(boolean status);

        void clickVideo();
    }

    public TRTCVideoTransverseLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TRTCVideoTransverseLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public TRTCVideoTransverseLayoutManager(Context context) {
        super(context);
        initView(context);

    }

    private void initView(Context context) {
        TRTCVideoLayout layout = new TRTCVideoLayout(context);
        anchorLayoutEntity = new TRTCLayoutEntity();
        anchorLayoutEntity.layout = layout;
        anchorLayoutEntity.layout.updateNoVideoLayout("教师不在直播间", View.VISIBLE);

        TRTCVideoLayout layout2 = new TRTCVideoLayout(context);
        studentLayoutEntity = new TRTCLayoutEntity();
        studentLayoutEntity.layout = layout2;
        // Posted rather than run inline, so until the message runs mFloatParamList is null and
        // neither tile is a child of this view.
        this.post(() -> makeFloatLayout(true));
    }

    private void makeFloatLayout(boolean isInit) {
        // The params are built only once; later calls reuse the list. Slot 2 is the one
        // setFullZoomView gives to the tile that went full.
        if (mFloatParamList == null || mFloatParamList.size() == 0) {
            mFloatParamList = TRTCUtils.initTransverseParamList(getContext());
        }
        studentLayoutEntity.layout.setColor(R.drawable.video_student_bg);
        anchorLayoutEntity.layout.setColor(R.drawable.video_teacher_bg);
        studentLayoutEntity.layout
                .setTxtColor(ArmsUtils.getColor(getContext(), R.color.color_662882));
        anchorLayoutEntity.layout
                .setTxtColor(ArmsUtils.getColor(getContext(), R.color.video_tip_text));
        RelativeLayout.LayoutParams paramsBig = mFloatParamList.get(0);
        RelativeLayout.LayoutParams paramsSmall = mFloatParamList.get(1);
        // The first placement puts the student in the big slot and the anchor in the small slot,
        // which is the showPosition == 1 case.
        anchorLayoutEntity.layout.setLayoutParams(paramsSmall);
        studentLayoutEntity.layout.setLayoutParams(paramsBig);

        // 点击逻辑
        anchorLayoutEntity.layout.setListener(v -> {
            isFull = !isFull;
            currentUser = 1;
            if (onClickVideo != null) {
                onClickVideo.clickFull(isFull);
            }
            anchorLayoutEntity.layout.setFull(isFull);
            studentLayoutEntity.layout.setFull(isFull);
            setFullZoomView();
        });

        anchorLayoutEntity.layout.setOnClickListener(view -> {
            if (onClickVideo != null) {
                onClickVideo.clickVideo();
            }
        });

        studentLayoutEntity.layout.setListener(v -> {
            isFull = !isFull;
            currentUser = 2;
            if (onClickVideo != null) {
                onClickVideo.clickFull(isFull);
            }
            anchorLayoutEntity.layout.setFull(isFull);
            studentLayoutEntity.layout.setFull(isFull);
            setFullZoomView();
        });

        studentLayoutEntity.layout.setOnClickListener(view -> {
            if (onClickVideo != null) {
                onClickVideo.clickVideo();
            }
        });


        // Adding the student first and the anchor second draws the small anchor tile above the big
        // student tile.
        if (isInit) {
            addView(studentLayoutEntity.layout);
            addView(anchorLayoutEntity.layout);
        }
    }

    /**
     * Swaps the current layout params of the two tiles and flips showPosition, so a later non-full
     * setFullZoomView keeps the swapped arrangement. Example: with showPosition 1 and the student
     * big, after the swap the anchor is big and showPosition is 0.
     */
    private void makeFullVideoView() {
        ViewGroup.LayoutParams tempParamsBig = anchorLayoutEntity.layout.getLayoutParams();
        ViewGroup.LayoutParams tempParamsSmall = studentLayoutEntity.layout.getLayoutParams();
        studentLayoutEntity.layout.setLayoutParams(tempParamsBig);
        anchorLayoutEntity.layout.setLayoutParams(tempParamsSmall);
        // In full mode the swap also flips currentUser and brings the other tile to the top. If
        // currentUser was 1, the student is brought to the front last and currentUser becomes 2.
        if (isFull) {
            if (currentUser == 1) {
                currentUser = 2;
                bringChildToFront(anchorLayoutEntity.layout);
                bringChildToFront(studentLayoutEntity.layout);
            } else {
                currentUser = 1;
                bringChildToFront(studentLayoutEntity.layout);
                bringChildToFront(anchorLayoutEntity.layout);
            }
        }
        if (showPosition == 1) {
            showPosition = 0;
        } else {
            showPosition = 1;
        }
    }

    /**
     * In full mode the tile named by currentUser takes params slot 2 and is brought to the front
     * last so it draws on top, while the other tile keeps its params. Outside full mode,
     * showPosition picks between the two normal arrangements.
     */
    private void setFullZoomView() {
        if (isFull && currentUser == 1) {
            RelativeLayout.LayoutParams params2 = mFloatParamList.get(2);
            anchorLayoutEntity.layout.setLayoutParams(params2);
            bringChildToFront(studentLayoutEntity.layout);
            bringChildToFront(anchorLayoutEntity.layout);
        } else if (isFull && currentUser == 2) {
            RelativeLayout.LayoutParams params2 = mFloatParamList.get(2);
            studentLayoutEntity.layout.setLayoutParams(params2);
            bringChildToFront(anchorLayoutEntity.layout);
            bringChildToFront(studentLayoutEntity.layout);
        } else if (!isFull && currentUser == 1 || !isFull && currentUser == 2) {
            if (showPosition == 1) {
                studentLayoutEntity.layout.setLayoutParams(mFloatParamList.get(0));
                anchorLayoutEntity.layout.setLayoutParams(mFloatParamList.get(1));
            } else if (showPosition == 0) {
                studentLayoutEntity.layout.setLayoutParams(mFloatParamList.get(1));
                anchorLayoutEntity.layout.setLayoutParams(mFloatParamList.get(0));
            }
        }
    }

    private static class TRTCLayoutEntity {
        public String userId = "";
        public TRTCVideoLayout layout;
    }

    /**
     * Compares the anchor's id with == (the same String instance), not equals; when that fails,
     * the student entity is returned.
     */
    private TRTCLayoutEntity findEntity(String userid) {
        if (anchorLayoutEntity.userId == userid) {
            return anchorLayoutEntity;
        } else {
            return studentLayoutEntity;
        }
    }

    /**
     * Any layout that is not the anchor's, null included, resolves to the student entity.
     */
    private TRTCLayoutEntity findEntity(TRTCVideoLayout layout) {
        if (anchorLayoutEntity.layout == layout) {
            return anchorLayoutEntity;
        } else {
            return studentLayoutEntity;
        }
    }

    public void updateVideoStatus(String userId, boolean isVideoAvailable) {
    }

    /**
     * Only an id equal to mSelfUserId maps to the student tile; every other non-null id claims the
     * anchor tile and overwrites its userId. The no-video overlay is hidden with empty text and
     * GONE.
     */
    public TXCloudVideoView allocCloudVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        if (userId.equals(mSelfUserId)) {
            studentLayoutEntity.userId = userId;
            studentLayoutEntity.layout.updateNoVideoLayout("", View.GONE);
            return studentLayoutEntity.layout.getVideoView();
        } else {
            anchorLayoutEntity.userId = userId;
            anchorLayoutEntity.layout.updateNoVideoLayout("", View.GONE);
            return anchorLayoutEntity.layout.getVideoView();
        }
    }

    /**
     * Uses the same id-to-tile mapping as allocCloudVideoView but changes neither the stored
     * userId nor the overlay.
     */
    public TXCloudVideoView findCloudVideoView(String userId) {
        TRTCLayoutEntity entity;
        if (userId == null) {
            return null;
        }
        if (userId.equals(mSelfUserId)) {
            entity = studentLayoutEntity;
            return entity.layout.getVideoView();
        } else {
            entity = anchorLayoutEntity;
        }
        return entity.layout.getVideoView();
    }

    /**
     * showImage is passed straight to updateNoVideoLayout, the same kind of visibility value given
     * elsewhere as View.VISIBLE or View.GONE. For a non-self id, isOn false replaces loadTxt with
     * the fixed absent-teacher text.
     */
    public void recyclerStopCloudView(String userId, boolean isOn, String loadTxt, int showImage) {
        if (userId == null) {
            return;
        }
        String hintInfo;
        if (userId.equals(mSelfUserId)) {
            studentLayoutEntity.layout.updateNoVideoLayout(loadTxt, showImage);
        } else {
            hintInfo = isOn ? loadTxt : "教师不在直播间";
            anchorLayoutEntity.layout.updateNoVideoLayout(hintInfo, showImage);
        }
    }

    public void setFloatViewClickListener() {
        // Only performs the tile swap; it registers no listener.
        makeFullVideoView();
    }

    public void setFullLiveViewVisibility(boolean isVisibility) {
        anchorLayoutEntity.layout.setFullLiveViewVisibility(isVisibility);
        studentLayoutEntity.layout.setFullLiveViewVisibility(isVisibility);
    }

    /**
     * Must be set before the alloc, find and recycle calls. While it is null, equals never
     * matches, so every id goes to the anchor tile.
     */
    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    public void setOnClickVideo(TRTCVideoTransverseLayoutManager.onClickVideo onClickVideo) {
        this.onClickVideo = onClickVideo;
    }
}
