/*
 * Reacts to the outcome of a device-permission request made through PermissionUtil for a
 * LiveMyMainFragment. When permission is granted it opens the device-check dialog; either kind of
 * refusal shows the same permission-denied toast.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.CheckDeviceDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class DevicePermissionListener implements PermissionUtil.RequestPermission {

    /**
     * The callbacks read this fragment's context when they fire, not when the listener is built.
     */
    final LiveMyMainFragment fragment;

    DevicePermissionListener(LiveMyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestPermissionSuccess() {
        ViewUtils.showDialog(new CheckDeviceDialog(fragment.getContext()));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        ArmsUtils.makeText(fragment.getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
    }

    @Override
    public void onRequestPermissionFailure(List<String> list) {
        ArmsUtils.makeText(fragment.getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
    }
}
