// Stand-in for the Tencent TRTC real-time audio/video engine (com.tencent.trtc.TRTCCloud), not the real
// SDK: it keeps the room, local capture and remote view state the app sets, answers enterRoom/exitRoom
// through the listener, and lets a run or test drive what the server would report (a remote user
// entering or leaving, video/audio becoming available, first frame, custom command messages, the room
// ending, errors) through the public driving methods below. Nothing is sent over a network.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TRTCCloudListener listener;

    private TRTCCloudDef.TRTCParams roomParams;
    private int scene;
    private boolean inRoom;
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Integer> remoteFillModes = new HashMap<>();
    private int cmdSeq;

    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private boolean videoEncoderMirror;
    private int gSensorMode;
    private int audioVolumeEvaluationInterval;
    private int audioRoute;
    private int localViewFillMode;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean frontCamera = true;
    private TXCloudVideoView localPreviewView;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    /** Drops the shared engine; events still queued for its listener are not delivered. */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.listener = null;
            sInstance = null;
        }
    }

    /** For runs and tests: the shared engine if one exists, without creating it. */
    public static synchronized TRTCCloud peekSharedInstance() {
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TRTCCloudListener getListener() {
        return listener;
    }

    // ---- room ----

    /** Enters the room named by params; onEnterRoom answers on the main thread with the time it took. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.roomParams = params;
        this.scene = scene;
        final long start = SystemClock.elapsedRealtime();
        // Entry always succeeds here, whatever the params hold; the real SDK checks them with its
        // server and can answer onEnterRoom with a negative error code.
        mainHandler.post(() -> {
            inRoom = true;
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onEnterRoom(Math.max(1L, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    /** Leaves the room; onExitRoom(0) answers on the main thread. */
    public void exitRoom() {
        mainHandler.post(() -> {
            leaveRoomState();
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onExitRoom(0);
            }
        });
    }

    private void leaveRoomState() {
        inRoom = false;
        remoteUsers.clear();
        remoteViews.clear();
    }

    // ---- local capture ----

    public void startLocalAudio() {
        // Only a flag here; the real SDK opens the microphone and sends its audio to the room.
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    /**
     * The view is only kept here; the real SDK opens the camera and renders the preview into it.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localPreviewView = view;
    }

    public void stopLocalPreview() {
        localPreviewView = null;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /**
     * Only stored here; the real SDK encodes the video it sends with these settings.
     */
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void setVideoEncoderMirror(boolean mirror) {
        videoEncoderMirror = mirror;
    }

    public void setGSensorMode(int mode) {
        gSensorMode = mode;
    }

    public void setLocalViewFillMode(int mode) {
        localViewFillMode = mode;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        audioVolumeEvaluationInterval = intervalMs;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    // ---- remote users ----

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void setRemoteViewFillMode(String userId, int mode) {
        remoteFillModes.put(userId, mode);
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    // ---- driving: what the server would report (delivered at once on the main thread, else posted) ----

    public void remoteUserEnterRoom(String userId) {
        remoteUsers.add(userId);
        deliver(l -> l.onRemoteUserEnterRoom(userId));
    }

    public void remoteUserLeaveRoom(String userId, int reason) {
        remoteUsers.remove(userId);
        deliver(l -> l.onRemoteUserLeaveRoom(userId, reason));
    }

    public void remoteUserVideoAvailable(String userId, boolean available) {
        deliver(l -> l.onUserVideoAvailable(userId, available));
    }

    public void remoteUserAudioAvailable(String userId, boolean available) {
        deliver(l -> l.onUserAudioAvailable(userId, available));
    }

    public void firstVideoFrame(String userId, int streamType, int width, int height) {
        deliver(l -> l.onFirstVideoFrame(userId, streamType, width, height));
    }

    /** A custom command message from userId; each one gets the next sequence number. */
    public void receiveCustomCmdMsg(String userId, int cmdId, byte[] message) {
        int seq = ++cmdSeq;
        deliver(l -> l.onRecvCustomCmdMsg(userId, cmdId, seq, message));
    }

    /** The server takes this user out of the room: reason 1 removed, 2 room dismissed (class ended). */
    public void exitRoomByServer(int reason) {
        leaveRoomState();
        deliver(l -> l.onExitRoom(reason));
    }

    public void reportError(int errCode, String errMsg) {
        deliver(l -> l.onError(errCode, errMsg, new Bundle()));
    }

    private interface Event {
        void send(TRTCCloudListener listener);
    }

    private void deliver(Event event) {
        Runnable r = () -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                event.send(l);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    // ---- state, for runs and tests ----

    public boolean isInRoom() {
        return inRoom;
    }

    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }

    public int getScene() {
        return scene;
    }

    public List<String> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }

    public TXCloudVideoView getLocalPreviewView() {
        return localPreviewView;
    }

    public boolean isLocalAudioStarted() {
        return localAudioStarted;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isVideoEncoderMirror() {
        return videoEncoderMirror;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncParam() {
        return videoEncParam;
    }
}
