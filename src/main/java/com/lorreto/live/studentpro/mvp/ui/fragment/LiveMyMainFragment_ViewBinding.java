/*
 * Connects a LiveMyMainFragment to its inflated layout through ButterKnife. The constructor looks
 * up fourteen views by id and stores them in the fragment's @BindView fields, and unbind sets the
 * same fourteen fields to null, so the fragment no longer refers to views of a released layout.
 * initView uses these fields directly, so binding must happen before it runs.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

public class LiveMyMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private LiveMyMainFragment target;

  @UiThread
  public LiveMyMainFragment_ViewBinding(LiveMyMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the layout has no view with this id, or the view under it is of
    // another class, binding fails at once with a message naming the field.
    target.homeMyTopBgImg = Utils.findRequiredViewAsType(source, R.id.home_my_top_bg_img, "field 'homeMyTopBgImg'", ImageView.class);
    target.myHeadImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'myHeadImg'", ImageView.class);
    target.myUserNameTxt = Utils.findRequiredViewAsType(source, R.id.my_user_name_txt, "field 'myUserNameTxt'", TextView.class);
    target.myHeadLayout = Utils.findRequiredViewAsType(source, R.id.my_head_layout, "field 'myHeadLayout'", ConstraintLayout.class);
    target.myStudentLayout = Utils.findRequiredViewAsType(source, R.id.my_student_layout, "field 'myStudentLayout'", LinearLayout.class);
    target.courseReviewLayout = Utils.findRequiredViewAsType(source, R.id.course_review_layout, "field 'courseReviewLayout'", LinearLayout.class);
    target.exitLoginBut = Utils.findRequiredViewAsType(source, R.id.exit_login_but, "field 'exitLoginBut'", Button.class);
    target.checkDeviceLayout = Utils.findRequiredViewAsType(source, R.id.check_device_layout, "field 'checkDeviceLayout'", LinearLayout.class);
    target.selectStudentLayout = Utils.findRequiredViewAsType(source, R.id.select_student_layout, "field 'selectStudentLayout'", LinearLayout.class);
    target.selectOrganizationLayout = Utils.findRequiredViewAsType(source, R.id.select_organization_layout, "field 'selectOrganizationLayout'", LinearLayout.class);
    target.myStudentName = Utils.findRequiredViewAsType(source, R.id.my_student_name, "field 'myStudentName'", TextView.class);
    target.myOrganizationName = Utils.findRequiredViewAsType(source, R.id.my_organization_name, "field 'myOrganizationName'", TextView.class);
    target.myServiceTxt = Utils.findRequiredViewAsType(source, R.id.my_service_txt, "field 'myServiceTxt'", TextView.class);
    target.myPolicyTxt = Utils.findRequiredViewAsType(source, R.id.my_policy_txt, "field 'myPolicyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    LiveMyMainFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected while the fragment object itself lives on.
    target.homeMyTopBgImg = null;
    target.myHeadImg = null;
    target.myUserNameTxt = null;
    target.myHeadLayout = null;
    target.myStudentLayout = null;
    target.courseReviewLayout = null;
    target.exitLoginBut = null;
    target.checkDeviceLayout = null;
    target.selectStudentLayout = null;
    target.selectOrganizationLayout = null;
    target.myStudentName = null;
    target.myOrganizationName = null;
    target.myServiceTxt = null;
    target.myPolicyTxt = null;
  }
}
