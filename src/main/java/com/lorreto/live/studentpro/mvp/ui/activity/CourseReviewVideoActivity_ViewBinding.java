/*
 * Binds CourseReviewVideoActivity's detailPlayer field to the StandardGSYVideoPlayer with id
 * detail_player under the given root view, and clears that field again on unbind.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CourseReviewVideoActivity_ViewBinding implements Unbinder {
  private CourseReviewVideoActivity target;

  @UiThread
  public CourseReviewVideoActivity_ViewBinding(CourseReviewVideoActivity target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseReviewVideoActivity target = this.target;
    // A binding can be unbound only once: after the first call target is null, so a second call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
  }
}
