/*
 * Fills the text and rating-bar fields of a CommentRatingAdapter row holder from an inflated row,
 * and nulls them on unbind. Both views are required. unbind may run only once, because it clears
 * the stored target first and a repeat call throws IllegalStateException.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

import per.wsj.library.AndRatingBar;

public class CommentRatingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentRatingAdapter.ViewHolder target;

  @UiThread
  public CommentRatingAdapter$ViewHolder_ViewBinding(CommentRatingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commentRatingTxt = Utils.findRequiredViewAsType(source, R.id.comment_rating_txt, "field 'commentRatingTxt'", TextView.class);
    // Fails here if comment_rating_bar is missing or is not an AndRatingBar, so the layout must
    // use that widget type.
    target.commentRatingBar = Utils.findRequiredViewAsType(source, R.id.comment_rating_bar, "field 'commentRatingBar'", AndRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRatingAdapter.ViewHolder target = this.target;
    // The null check guards against double unbinding. Fields are cleared after the target
    // reference, so the holder stops holding the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRatingTxt = null;
    target.commentRatingBar = null;
  }
}
