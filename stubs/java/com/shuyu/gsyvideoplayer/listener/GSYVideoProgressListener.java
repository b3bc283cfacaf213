// Stand-in for the GSY video player progress listener (com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener),
// not the real library: told while playing how far the clip is, in percent and in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress: played percent; secProgress: buffered percent; currentPosition and duration in ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
