/*
 * Fills the ImageView field of a CommentPicAdapter row holder from an inflated row, and clears it
 * again on unbind. Binding happens once, in the constructor. unbind can succeed only once, because
 * it nulls the stored target and any second call throws.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class CommentPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentPicAdapter.ViewHolder target;

  @UiThread
  public CommentPicAdapter$ViewHolder_ViewBinding(CommentPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no comment_item_img view or that view is not an ImageView, so a layout
    // mismatch fails when the row is bound, not later.
    target.commentItemImg = Utils.findRequiredViewAsType(source, R.id.comment_item_img, "field 'commentItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentItemImg = null;
  }
}
