/*
 * Callbacks that receive a loaded live status, a message string to show, and a loaded user sig
 * string.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;

public interface StatusView extends BaseView {
    void onLiveStatusLoaded(LiveStatusEntity data);
    void showMessage(String data);
    void onUserSigLoaded(String data);
}
