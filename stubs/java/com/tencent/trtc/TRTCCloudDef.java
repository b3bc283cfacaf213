// Stand-in for the Tencent TRTC definitions (com.tencent.trtc.TRTCCloudDef), not the real SDK: the room
// identity and encoder settings the app fills in, and the report types the listener carries.
package com.tencent.trtc;

public class TRTCCloudDef {

    /** Who enters which room: SDKAppID, user id, user signature, room number and the role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String privateMapKey;
        public String businessInfo;
        public int role;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** Video encoder settings. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    /** Network quality report of one user. */
    public static class TRTCQuality {
    }

    /** Speed test report. */
    public static class TRTCSpeedTestResult {
    }

    /** Voice volume report of one user. */
    public static class TRTCVolumeInfo {
    }
}
