/*
 * Connects a CheckDeviceDialog to the views of its inflated layout. The constructor looks up each
 * id under the given root and stores the view in the matching dialog field, and unbind sets all of
 * those fields back to null. The binding keeps a reference to the dialog until unbind runs, and
 * unbind may run only once. The bound views are three circle views with two line views between
 * them, a camera part with a preview surface, a recording and sound part, and a final device check
 * part.
 */
package com.lorreto.live.studentpro.app.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;

/**
 * Fills the device check dialog's bound fields from its inflated layout; every view is required.
 */
public class CheckDeviceDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private CheckDeviceDialog target;

  /**
   * Must run after the dialog's content view exists, because every id is searched under source. A
   * missing id, or a view of a different class, fails here instead of later when the field is
   * first used.
   */
  @UiThread
  public CheckDeviceDialog_ViewBinding(CheckDeviceDialog target, View source) {
    this.target = target;

    target.dialogCloseImg = Utils.findRequiredViewAsType(source, R.id.dialog_close_img, "field 'dialogCloseImg'", ImageView.class);
    // These five are bound as plain View, so any view class is accepted under their ids. The other
    // fields are cast to the widget type they declare.
    target.dialogCircleOneDevice = Utils.findRequiredView(source, R.id.dialog_circle_one_device, "field 'dialogCircleOneDevice'");
    target.dialogCircleOneLine = Utils.findRequiredView(source, R.id.dialog_circle_one_line, "field 'dialogCircleOneLine'");
    target.dialogCircleTwoDevice = Utils.findRequiredView(source, R.id.dialog_circle_two_device, "field 'dialogCircleTwoDevice'");
    target.dialogCircleTwoLine = Utils.findRequiredView(source, R.id.dialog_circle_two_line, "field 'dialogCircleTwoLine'");
    target.dialogCircleThreeDevice = Utils.findRequiredView(source, R.id.dialog_circle_three_device, "field 'dialogCircleThreeDevice'");
    target.diaolgCheckDeviceTitle = Utils.findRequiredViewAsType(source, R.id.diaolg_check_device_title, "field 'diaolgCheckDeviceTitle'", TextView.class);
    target.diaolgCameraImg = Utils.findRequiredViewAsType(source, R.id.diaolg_camera_img, "field 'diaolgCameraImg'", ImageView.class);
    target.diaolgCameraDescribe = Utils.findRequiredViewAsType(source, R.id.diaolg_camera_describe, "field 'diaolgCameraDescribe'", TextView.class);
    // Bound as SurfaceView, so the layout must use that class or a subclass under this id.
    target.dialogCameraView = Utils.findRequiredViewAsType(source, R.id.dialog_camera_view, "field 'dialogCameraView'", SurfaceView.class);
    target.diaolgNoCameraBut = Utils.findRequiredViewAsType(source, R.id.diaolg_no_camera_but, "field 'diaolgNoCameraBut'", Button.class);
    target.diaolgCameraOkBut = Utils.findRequiredViewAsType(source, R.id.diaolg_camera_ok_but, "field 'diaolgCameraOkBut'", Button.class);
    target.diaolgRecodeImg = Utils.findRequiredViewAsType(source, R.id.diaolg_recode_img, "field 'diaolgRecodeImg'", ImageView.class);
    target.diaolgSoundWaveImg = Utils.findRequiredViewAsType(source, R.id.diaolg_sound_wave_img, "field 'diaolgSoundWaveImg'", ImageView.class);
    target.diaolgRecodeDescribe = Utils.findRequiredViewAsType(source, R.id.diaolg_recode_describe, "field 'diaolgRecodeDescribe'", TextView.class);
    target.diaolgRecodeStartBut = Utils.findRequiredViewAsType(source, R.id.diaolg_recode_start_but, "field 'diaolgRecodeStartBut'", Button.class);
    target.diaolgNoSoundBut = Utils.findRequiredViewAsType(source, R.id.diaolg_no_sound_but, "field 'diaolgNoSoundBut'", Button.class);
    target.diaolgVoicedBut = Utils.findRequiredViewAsType(source, R.id.diaolg_voiced_but, "field 'diaolgVoicedBut'", Button.class);
    target.diaolgCheckDeciceImg = Utils.findRequiredViewAsType(source, R.id.diaolg_check_decice_img, "field 'diaolgCheckDeciceImg'", ImageView.class);
    target.diaolgCheckDeciceDescribe = Utils.findRequiredViewAsType(source, R.id.diaolg_check_decice_describe, "field 'diaolgCheckDeciceDescribe'", TextView.class);
    target.diaolgCheckDeciceStart = Utils.findRequiredViewAsType(source, R.id.diaolg_check_decice_start, "field 'diaolgCheckDeciceStart'", Button.class);
  }

  /**
   * Releases the dialog's view references so the binding no longer holds the layout. CallSuper
   * requires any subclass that overrides this to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckDeviceDialog target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself stops referring to the dialog.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A new binding added above needs a
    // matching line in this list.
    target.dialogCloseImg = null;
    target.dialogCircleOneDevice = null;
    target.dialogCircleOneLine = null;
    target.dialogCircleTwoDevice = null;
    target.dialogCircleTwoLine = null;
    target.dialogCircleThreeDevice = null;
    target.diaolgCheckDeviceTitle = null;
    target.diaolgCameraImg = null;
    target.diaolgCameraDescribe = null;
    target.dialogCameraView = null;
    target.diaolgNoCameraBut = null;
    target.diaolgCameraOkBut = null;
    target.diaolgRecodeImg = null;
    target.diaolgSoundWaveImg = null;
    target.diaolgRecodeDescribe = null;
    target.diaolgRecodeStartBut = null;
    target.diaolgNoSoundBut = null;
    target.diaolgVoicedBut = null;
    target.diaolgCheckDeciceImg = null;
    target.diaolgCheckDeciceDescribe = null;
    target.diaolgCheckDeciceStart = null;
  }
}
