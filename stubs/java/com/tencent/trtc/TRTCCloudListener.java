// Stand-in for the Tencent TRTC event listener (com.tencent.trtc.TRTCCloudListener), not the real SDK: the
// events TRTCCloud reports, each doing nothing unless overridden.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {

    /** result > 0: the room was entered after that many ms; result < 0: entry failed with that code. */
    public void onEnterRoom(long result) {}

    /** reason 0: this user called exitRoom; 1: removed from the room by the server; 2: the room was dismissed. */
    public void onExitRoom(int reason) {}

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onUserVideoAvailable(String userId, boolean available) {}

    public void onUserSubStreamAvailable(String userId, boolean available) {}

    public void onUserAudioAvailable(String userId, boolean available) {}

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {}

    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {}

    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {}

    public void onRecvSEIMsg(String userId, byte[] data) {}

    public void onAudioEffectFinished(int effectId, int code) {}

    public void onAudioRouteChanged(int newRoute, int oldRoute) {}

    public void onCameraDidReady() {}

    public void onMicDidReady() {}

    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {}

    public void onDisConnectOtherRoom(int errCode, String errMsg) {}

    public void onConnectionLost() {}

    public void onTryToReconnect() {}

    public void onConnectionRecovery() {}

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}

    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {}

    public void onStatistics(TRTCStatistics statistics) {}

    public void onScreenCaptureStarted() {}

    public void onScreenCapturePaused() {}

    public void onScreenCaptureResumed() {}

    public void onScreenCaptureStopped(int reason) {}

    public void onSendFirstLocalAudioFrame() {}

    public void onSendFirstLocalVideoFrame(int streamType) {}

    public void onSetMixTranscodingConfig(int errCode, String errMsg) {}

    public void onStartPublishCDNStream(int errCode, String errMsg) {}

    public void onStopPublishCDNStream(int errCode, String errMsg) {}

    public void onStartPublishing(int errCode, String errMsg) {}

    public void onStopPublishing(int errCode, String errMsg) {}

    public void onSwitchRole(int errCode, String errMsg) {}

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
}
