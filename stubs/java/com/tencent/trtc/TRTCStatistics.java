// Stand-in for the Tencent TRTC statistics report (com.tencent.trtc.TRTCStatistics), not the real SDK:
// only the type that TRTCCloudListener.onStatistics carries; the app reads none of its figures.
package com.tencent.trtc;

public class TRTCStatistics {
}
