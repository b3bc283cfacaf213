// Stand-in for the GSY video player's rotation helper (com.shuyu.gsyvideoplayer.utils.OrientationUtils), not
// the real library: turns the activity between portrait and landscape on request, and, while enabled and
// not paused, follows the device's tilt reported by an OrientationEventListener.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener tiltListener;
    /** 0 portrait, 1 landscape, 2 reverse landscape */
    private int isLand;
    private boolean enable = true;
    private boolean isPause;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player, OrientationOption option) {
        this.activity = activity;
        tiltListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!enable || isPause || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation <= 30 || rotation >= 330) {
                    if (isLand != 0) {
                        turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (isLand != 1) {
                        turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
                    }
                } else if (rotation >= 50 && rotation <= 130) {
                    if (isLand != 2) {
                        turn(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, 2);
                    }
                }
            }
        };
        tiltListener.enable();
    }

    private void turn(int requestedOrientation, int land) {
        isLand = land;
        activity.setRequestedOrientation(requestedOrientation);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            tiltListener.enable();
        } else {
            tiltListener.disable();
        }
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public int getIsLand() {
        return isLand;
    }

    /** The fullscreen button: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        if (isLand == 0) {
            turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
        } else {
            turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    /** Back to portrait if turned. */
    public void backToProtVideo() {
        if (isLand > 0) {
            turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    public void releaseListener() {
        tiltListener.disable();
    }
}
