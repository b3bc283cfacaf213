// Stand-in for the GSY video player view (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), not the
// real library: one FrameLayout with a back button, a title, a start/pause button and a fullscreen button,
// playing its url through android.media.MediaPlayer (sound only; no picture is drawn). It reports start,
// prepared, auto-complete, error, the start-button clicks and fullscreen changes to the VideoAllCallBack,
// and the played/buffered percent and position every 300 ms to the GSYVideoProgressListener.
// Under Robolectric the MediaPlayer is Robolectric's ShadowMediaPlayer: register the clip first with
// ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(durationMs, preparationDelayMs))
// (an unknown url is reported as a play error); position and completion then follow the looper clock.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::reportProgress;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;

    /**
     * Each player view owns its own MediaPlayer here, so two views can play at once; in the
     * library, playback goes through the shared GSYVideoManager, where starting one video releases
     * the one before.
     */
    private MediaPlayer mediaPlayer;
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean looping;
    private long seekOnStart;
    private int bufferedPercent;
    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;

    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean hidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        addView(titleView, titleParams);
        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(v -> clickStartIcon());
        showState();
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleView.setText(title);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Where the next start begins, in ms. */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    /** The player on screen: this one, in its place or in the full window. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // This is always returned here because the full window reuses this same view; the library
        // returns the separate full-window player while one is shown.
        return this;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** For runs and tests: the MediaPlayer playing the url (null before start and after release). */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    // ---- playback ----

    /** Starts the url from the beginning (or from setSeekOnStart). */
    public void startPlayLogic() {
        releaseMediaPlayer();
        callBack(VideoAllCallBack::onStartPrepared);
        setState(CURRENT_STATE_PREPAREING);
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> onMediaPrepared(mp));
        mp.setOnCompletionListener(p -> onMediaCompletion(mp));
        mp.setOnErrorListener((p, what, extra) -> {
            onMediaError(mp);
            return true;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        try {
            mp.setDataSource(url);
            mp.setLooping(looping);
            mp.prepareAsync();
        } catch (Exception e) {
            onMediaError(mp);
        }
    }

    private void onMediaPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        if (seekOnStart > 0) {
            mp.seekTo((int) seekOnStart);
            seekOnStart = 0;
        }
        mp.start();
        setState(CURRENT_STATE_PLAYING);
        callBack(VideoAllCallBack::onPrepared);
    }

    private void onMediaCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        setState(CURRENT_STATE_AUTO_COMPLETE);
        callBack(VideoAllCallBack::onAutoComplete);
    }

    private void onMediaError(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        releaseMediaPlayer();
        setState(CURRENT_STATE_ERROR);
        callBack(VideoAllCallBack::onPlayError);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                || currentState == CURRENT_STATE_AUTO_COMPLETE)) {
            mediaPlayer.seekTo((int) position);
        }
    }

    /** The played position in ms while playing or paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /** The clip's length in ms once prepared, else 0. */
    public int getDuration() {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                || currentState == CURRENT_STATE_AUTO_COMPLETE)) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /** Stops and frees the MediaPlayer. */
    public void release() {
        releaseMediaPlayer();
        setState(CURRENT_STATE_NORMAL);
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            mp.release();
        }
        bufferedPercent = 0;
    }

    private void setState(int state) {
        currentState = state;
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) {
            handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
        }
        showState();
    }

    private void showState() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void reportProgress() {
        if (currentState != CURRENT_STATE_PLAYING || mediaPlayer == null) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (progressListener != null) {
            progressListener.onProgress(progress, bufferedPercent, position, duration);
        }
        handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
    }

    /** The start button: starts (or restarts after the end or an error), pauses or resumes. */
    private void clickStartIcon() {
        if (url == null) {
            return;
        }
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                callBack(fullscreen ? VideoAllCallBack::onClickStopFullscreen : VideoAllCallBack::onClickStop);
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                callBack(fullscreen ? VideoAllCallBack::onClickResumeFullscreen : VideoAllCallBack::onClickResume);
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                callBack(currentState == CURRENT_STATE_ERROR ? VideoAllCallBack::onClickStartError : VideoAllCallBack::onClickStartIcon);
                startPlayLogic();
                break;
        }
    }

    // ---- full window ----

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /**
     * Moves this player over the whole activity content, hiding the action bar and the status bar when
     * asked, and returns the player now in the full window.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike the library, which creates a second player of the same class in the window's
        // decor view and returns it, this moves this instance itself into android.R.id.content, so
        // callers that keep the returned player get the one they already had.
        Activity activity = activityOf(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullscreen = true;
        callBack(VideoAllCallBack::onEnterFullscreen);
        return this;
    }

    /** Puts the player back where it was before startWindowFullscreen; false if it was not in full window. */
    public boolean backFromFull() {
        if (!fullscreen) {
            return false;
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        if (activity != null) {
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        fullscreen = false;
        callBack(VideoAllCallBack::onQuitFullscreen);
        return true;
    }

    /** Landscape takes the player into the full window, portrait brings it back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            backFromFull();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- callbacks ----

    private interface Call {
        void on(VideoAllCallBack callBack, String url, Object[] titleAndPlayer);
    }

    private void callBack(Call call) {
        if (videoAllCallBack != null) {
            call.on(videoAllCallBack, url, new Object[]{title, this});
        }
    }
}
