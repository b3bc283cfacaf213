/*
 * A RelativeLayout inflates its child views into itself and exposes the video surface, a no-video
 * overlay with text, and a full-screen toggle button. Clicks on the toggle go to a listener
 * supplied through setListener. setFull only swaps the toggle icon, and showing the overlay is
 * left to callers through updateNoVideoLayout.
 */
package com.lorreto.live.studentpro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorreto.live.studentpro.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

class TRTCVideoLayout extends RelativeLayout {
    private TXCloudVideoView mVideoView;
    private TextView mTvContent;
    private ImageView mFullLiveImg;
    private LinearLayout mLlNoVideo;
    private LinearLayout mFullLiveView;
    private ViewGroup mVgFuc;
    private View.OnClickListener listener;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initListener, because the listener is attached to
        // mFullLiveView, which is found during inflation.
        initFuncLayout();
        initListener();
    }

    private void initListener() {
        // The lambda reads the listener field at click time, so setListener may come after
        // construction but must come before the first click.
        mFullLiveView.setOnClickListener(v -> listener.onClick(v));
    }

    private void initFuncLayout() {
        // Because attachToRoot is true, inflate returns this layout itself, so the lookups search
        // its newly added children.
        mVgFuc = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_trtc_videoview, this, true);
        mVideoView = mVgFuc.findViewById(R.id.trtc_small_video_view);
        mTvContent = mVgFuc.findViewById(R.id.trtc_small_video_view_no_network_text);
        mLlNoVideo = mVgFuc.findViewById(R.id.trtc_small_video_ll_no_video);
        mFullLiveView = mVgFuc.findViewById(R.id.trtc_small_video_view_full);
        mFullLiveImg = mVgFuc.findViewById(R.id.trtc_small_video_view_full_img);
    }

    public TXCloudVideoView getVideoView() {
        return mVideoView;

    }

    /**
     * The visible argument is a View visibility constant such as VISIBLE or GONE, not a boolean
     * flag.
     */
    public void updateNoVideoLayout(String content, int visible) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
        if (mLlNoVideo != null) {
            mLlNoVideo.setVisibility(visible);
        }
    }

    /**
     * setColor takes a drawable or colour resource id for the overlay background, while
     * setTxtColor takes a resolved colour int.
     */
    public void setColor(int resId) {
        mLlNoVideo.setBackgroundResource(resId);
    }

    public void setTxtColor(int color) {
        mTvContent.setTextColor(color);
    }

    public void setFullLiveViewVisibility(boolean isVisible) {
        mFullLiveView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * true是全屏 false不是全屏
     */
    public void setFull(boolean flag) {
        if (flag) {
            mFullLiveImg.setImageResource(R.drawable.ic_live_screen_reduction);
        } else {
            mFullLiveImg.setImageResource(R.drawable.ic_live_screen);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
