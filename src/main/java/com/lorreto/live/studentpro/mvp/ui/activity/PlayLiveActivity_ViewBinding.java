/*
 * Connects a live-class screen to its layout. It looks up eighteen views in the given root by
 * resource id and stores each one in a field of the target activity. unbind clears those same
 * fields again. The constructor must run before the activity reads any of these fields, and unbind
 * works only once: it clears the stored target first, so a second call throws.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.TRTCVideoTransverseLayoutManager;

public class PlayLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also what marks
   * the bindings as already cleared.
   */
  private PlayLiveActivity target;

  /**
   * Each lookup throws IllegalStateException when the id is not found under source or the view has
   * a different type. The quoted field name goes into that message, so a layout missing any of
   * these ids fails here rather than later with a NullPointerException.
   */
  @UiThread
  public PlayLiveActivity_ViewBinding(PlayLiveActivity target, View source) {
    this.target = target;

    // The video area is type-checked against the app's own layout manager widget, so the layout
    // must declare that custom view class at this id.
    target.cyRtcVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.cy_rtc_video_view_layout, "field 'cyRtcVideoViewLayout'", TRTCVideoTransverseLayoutManager.class);
    target.endLiveView = Utils.findRequiredViewAsType(source, R.id.end_live_bt, "field 'endLiveView'", TextView.class);
    target.liveBlackView = Utils.findRequiredViewAsType(source, R.id.live_bottom_layout_black, "field 'liveBlackView'", FrameLayout.class);
    target.liveSwtichVideoView = Utils.findRequiredViewAsType(source, R.id.live_switch_video_layout, "field 'liveSwtichVideoView'", LinearLayout.class);
    target.liveSwtichCameraView = Utils.findRequiredViewAsType(source, R.id.live_switch_camera_layout, "field 'liveSwtichCameraView'", LinearLayout.class);
    target.liveCloseView = Utils.findRequiredViewAsType(source, R.id.live_close_layout, "field 'liveCloseView'", LinearLayout.class);
    target.liveTopSwtichView = Utils.findRequiredViewAsType(source, R.id.live_top_switch_camera_layout, "field 'liveTopSwtichView'", LinearLayout.class);
    target.boardViewContainer = Utils.findRequiredViewAsType(source, R.id.live_top_board_container, "field 'boardViewContainer'", FrameLayout.class);
    // This is the only view here bound without a type check, so any View subclass at this id is
    // accepted.
    target.liveBottomTableLine = Utils.findRequiredView(source, R.id.live_bottom_table_svg_div, "field 'liveBottomTableLine'");
    target.selectBookBoardViewContainerView = Utils.findRequiredViewAsType(source, R.id.live_top_selection_board_container, "field 'selectBookBoardViewContainerView'", LinearLayout.class);
    target.prevBoardImg = Utils.findRequiredViewAsType(source, R.id.live_top_left_layout, "field 'prevBoardImg'", LinearLayout.class);
    target.boardNumTxt = Utils.findRequiredViewAsType(source, R.id.live_top_center_textview, "field 'boardNumTxt'", TextView.class);
    target.nextBoardImg = Utils.findRequiredViewAsType(source, R.id.live_top_right_layout, "field 'nextBoardImg'", LinearLayout.class);
    target.myLiveConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cy_rtc_constraintlayout, "field 'myLiveConstraintLayout'", ConstraintLayout.class);
    target.liveCloseOpenImg = Utils.findRequiredViewAsType(source, R.id.live_close_open_img, "field 'liveCloseOpenImg'", ImageView.class);
    target.liveSwtichAudioVew = Utils.findRequiredViewAsType(source, R.id.live_switch_audio_layout, "field 'liveSwtichAudioVew'", LinearLayout.class);
    target.audioCloseOpenImg = Utils.findRequiredViewAsType(source, R.id.live_switch_audio_img, "field 'audioCloseOpenImg'", ImageView.class);
    target.topHeadTimeTxt = Utils.findRequiredViewAsType(source, R.id.live_top_head_time_tv, "field 'topHeadTimeTxt'", TextView.class);
  }

  /**
   * Copies target into a local and nulls the member before touching any field. A repeat call then
   * hits the null check and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference stops the activity object from keeping the old view tree
    // reachable after unbinding.
    target.cyRtcVideoViewLayout = null;
    target.endLiveView = null;
    target.liveBlackView = null;
    target.liveSwtichVideoView = null;
    target.liveSwtichCameraView = null;
    target.liveCloseView = null;
    target.liveTopSwtichView = null;
    target.boardViewContainer = null;
    target.liveBottomTableLine = null;
    target.selectBookBoardViewContainerView = null;
    target.prevBoardImg = null;
    target.boardNumTxt = null;
    target.nextBoardImg = null;
    target.myLiveConstraintLayout = null;
    target.liveCloseOpenImg = null;
    target.liveSwtichAudioVew = null;
    target.audioCloseOpenImg = null;
    target.topHeadTimeTxt = null;
  }
}
