// Stand-in for the GSY video player's option builder (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder),
// not the real library: collects the options the app sets and hands them to a player in build(). The
// stand-in player has no touch gestures, lock button, wifi prompt, animation or cache, so those options
// are kept here as given.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String url;
    protected String videoTitle;
    protected boolean cacheWithPlay;
    protected boolean looping;
    protected boolean isTouchWiget = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected boolean needShowWifiTip = true;
    protected float seekRatio = 1;
    protected VideoAllCallBack videoAllCallBack;
    protected GSYVideoProgressListener progressListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * Only the url, cache flag, title, looping and the two listeners reach the player; the
     * library's build() also applies the touch, auto-rotate, land-lock, full animation, lock,
     * wifi-tip and seek-ratio options, which this stub only stores.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setLooping(looping);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setGSYVideoProgressListener(progressListener);
    }
}
