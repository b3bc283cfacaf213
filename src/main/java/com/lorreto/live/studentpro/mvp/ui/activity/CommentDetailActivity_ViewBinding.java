/*
 * Connects the activity's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each id under source and writes the view into the matching package-private
 * field of the activity, which is why this class sits in the same package. unbind clears the same
 * fields and the stored target, so the activity no longer holds the views. The constructor must
 * run before any field is read, and unbind may run only once.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.widget.MyGridView;
import com.jaygoo.widget.RangeSeekBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means the bindings were already cleared.
   */
  private CommentDetailActivity target;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    // The field is typed StandardGSYVideoPlayer, so audio_gsy_play_view in the layout must be that
    // class or a subclass of it.
    target.audioGsyPlayView = Utils.findRequiredViewAsType(source, R.id.audio_gsy_play_view, "field 'audioGsyPlayView'", StandardGSYVideoPlayer.class);
    target.commentTitleView = Utils.findRequiredViewAsType(source, R.id.comment_title_view, "field 'commentTitleView'", TextView.class);
    target.commentExitImg = Utils.findRequiredViewAsType(source, R.id.comment_exit_img, "field 'commentExitImg'", ImageView.class);
    // commentExitView and itemYtimeLine are declared as plain View, so they are fetched without a
    // type check.
    target.commentExitView = Utils.findRequiredView(source, R.id.comment_exit_view, "field 'commentExitView'");
    target.itemCommentDetailsName = Utils.findRequiredViewAsType(source, R.id.item_comment_details_name, "field 'itemCommentDetailsName'", TextView.class);
    target.itemDetailsTimeTitle = Utils.findRequiredViewAsType(source, R.id.item_details_time_title, "field 'itemDetailsTimeTitle'", TextView.class);
    target.itemYtimeContent = Utils.findRequiredViewAsType(source, R.id.item_ytime_content, "field 'itemYtimeContent'", TextView.class);
    target.itemYtimeLine = Utils.findRequiredView(source, R.id.item_ytime_line, "field 'itemYtimeLine'");
    target.itemMtimeContent = Utils.findRequiredViewAsType(source, R.id.item_mtime_content, "field 'itemMtimeContent'", TextView.class);
    target.itemDetailsCourseTitle = Utils.findRequiredViewAsType(source, R.id.item_details_course_title, "field 'itemDetailsCourseTitle'", TextView.class);
    target.itemDetailsCourseContent = Utils.findRequiredViewAsType(source, R.id.item_details_course_content, "field 'itemDetailsCourseContent'", TextView.class);
    target.itemDetailsTeacherTitle = Utils.findRequiredViewAsType(source, R.id.item_details_teacher_title, "field 'itemDetailsTeacherTitle'", TextView.class);
    target.itemDetailsTeacherContent = Utils.findRequiredViewAsType(source, R.id.item_details_teacher_content, "field 'itemDetailsTeacherContent'", TextView.class);
    target.classPerformanceView = Utils.findRequiredViewAsType(source, R.id.class_performance_view, "field 'classPerformanceView'", TextView.class);
    target.ratingBarGridView = Utils.findRequiredViewAsType(source, R.id.rating_bar_grid_view, "field 'ratingBarGridView'", MyGridView.class);
    target.teacherCommentingView = Utils.findRequiredViewAsType(source, R.id.teacher_commenting_view, "field 'teacherCommentingView'", TextView.class);
    target.teacherCommentingContentView = Utils.findRequiredViewAsType(source, R.id.teacher_commenting_content_view, "field 'teacherCommentingContentView'", TextView.class);
    target.teacherCommentingImgView = Utils.findRequiredViewAsType(source, R.id.teacher_commenting_img_view, "field 'teacherCommentingImgView'", MyGridView.class);
    target.commentingAudioSeekView = Utils.findRequiredViewAsType(source, R.id.commenting_audio_seek_view, "field 'commentingAudioSeekView'", RangeSeekBar.class);
    target.prevFiveImg = Utils.findRequiredViewAsType(source, R.id.prev_five_img, "field 'prevFiveImg'", ImageView.class);
    target.audioPlayPauseImg = Utils.findRequiredViewAsType(source, R.id.audio_play_pause_img, "field 'audioPlayPauseImg'", ImageView.class);
    target.nextFiveImg = Utils.findRequiredViewAsType(source, R.id.next_five_img, "field 'nextFiveImg'", ImageView.class);
    // These two ConstraintLayout containers are the blocks that showCommentDetail shows or hides
    // as a whole.
    target.teacherCommentingContentClView = Utils.findRequiredViewAsType(source, R.id.teacher_commenting_content_cl_view, "field 'teacherCommentingContentClView'", ConstraintLayout.class);
    target.auidoContentView = Utils.findRequiredViewAsType(source, R.id.auido_content_view, "field 'auidoContentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind throws instead of nulling the fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // From here on each view field is null, so activity code that runs after unbind must not touch
    // these views.
    target.audioGsyPlayView = null;
    target.commentTitleView = null;
    target.commentExitImg = null;
    target.commentExitView = null;
    target.itemCommentDetailsName = null;
    target.itemDetailsTimeTitle = null;
    target.itemYtimeContent = null;
    target.itemYtimeLine = null;
    target.itemMtimeContent = null;
    target.itemDetailsCourseTitle = null;
    target.itemDetailsCourseContent = null;
    target.itemDetailsTeacherTitle = null;
    target.itemDetailsTeacherContent = null;
    target.classPerformanceView = null;
    target.ratingBarGridView = null;
    target.teacherCommentingView = null;
    target.teacherCommentingContentView = null;
    target.teacherCommentingImgView = null;
    target.commentingAudioSeekView = null;
    target.prevFiveImg = null;
    target.audioPlayPauseImg = null;
    target.nextFiveImg = null;
    target.teacherCommentingContentClView = null;
    target.auidoContentView = null;
  }
}
