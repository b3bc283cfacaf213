/*
 * Receives the media chosen in the picture picker for a PlayLiveActivity. When that activity's
 * uploadPermitted flag is set, it stores the list, resets the upload counter, turns on board data
 * sync and calls uploadNextMedia. Otherwise it only shows a message saying there is no permission
 * and that the class teacher must enable material uploads.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class PlayLiveResultListener implements OnResultCallbackListener<LocalMedia> {
    final PlayLiveActivity activity;

    PlayLiveResultListener(PlayLiveActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(List<LocalMedia> localMedias) {
        if (activity.uploadPermitted) {
            activity.selectedMedia = localMedias;
            // The counter is reset on every new pick, so a fresh selection never continues the
            // count of an earlier one.
            activity.uploadedCount = 0;
            activity.boardController.setDataSyncEnable(true);
            activity.uploadNextMedia();
        } else {
            ArmsUtils.makeText(activity.getApplicationContext(), "暂无权限，请联系上课教师开启上传教材权限。。");
        }
    }

    /**
     * A cancelled pick changes no activity state and shows nothing.
     */
    @Override public void onCancel() {

    }
}
