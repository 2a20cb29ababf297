/*
 * Extends the standard GSY player so that each instance routes its playback, fullscreen exit and
 * release through a CustomManager looked up by its own key, built from the play position and play
 * tag. A loading spinner from the custom layout is hidden once the video is prepared or fails.
 * Double tap and fullscreen seeking are switched off. When a clip finishes, the player moves to
 * state 5, and replay(float) only acts in that state, restarting from the start at a given speed.
 */
package com.zalravia.universal.video.player;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.ybq.android.spinkit.SpinKitView;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.zalravia.common.widget.video.manager.CustomManager;
import com.zalravia.universal.R;

/**
 * Player without controls whose manager is chosen by key,
 * so that several players can play at the same time.
 */
public class EmptyMultiControlVideo extends StandardGSYVideoPlayer {

    private static final String TAG = "EmptyMultiControlVideo";

    private SpinKitView videoLoading;

    public EmptyMultiControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyMultiControlVideo(Context context) {
        super(context);
    }

    public EmptyMultiControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        videoLoading = findViewById(R.id.video_loading);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The application context is passed to the keyed manager on every lookup, before that same
        // manager is returned.
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

        videoLoading.setVisibility(GONE);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

        videoLoading.setVisibility(GONE);
    }

    /**
     * When using multiple players, each needs its own key
     * Generate unique keys
     */

    public String getKey() {
        // The checks only log; the key is still built, so an unset position or tag can make
        // unrelated players share one manager.
        if (mPlayPosition == -22) {
            Debuger.printfError(this.getClass().getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(this.getClass().getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        // For example, position 3 and tag "feed" give "EmptyMultiControlVideo3feed".
        return TAG + mPlayPosition + mPlayTag;
    }

    /**
     * Return from full screen
     */
    @Override
    protected boolean backFromFull(Context context) {
        return CustomManager.backFromWindowFull(context, getKey());
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();

    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    /**
     * Full screen button id
     */

    @Override
    protected int getFullId() {
        return CustomManager.FULLSCREEN_ID;
    }

    /**
     * Small screen button id
     */

    @Override
    protected int getSmallId() {
        return CustomManager.SMALL_ID;
    }

    /**
     * Start to enter full screen
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return (EmptyMultiControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
    }

    /**
     * Shows the small window player without its start button
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast needs the superclass to build the small window as this same class.
        EmptyMultiControlVideo emptyControl = (EmptyMultiControlVideo) super.showSmallVideo(size, actionBar, statusBar);
        emptyControl.mStartButton.setVisibility(GONE);
        // Clears the start button field on the small-window copy only, after hiding it.
        emptyControl.mStartButton = null;
        return emptyControl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * Forwards the flag unchanged to the player of this instance's keyed manager.
     */
    public void setNeedMute(boolean needMute) {
        if (needMute) {
            getGSYVideoManager().getPlayer().setNeedMute(true);
        } else {
            getGSYVideoManager().getPlayer().setNeedMute(false);
        }
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //Double tap does nothing
    }

    /**
     * Full-screen seek is not enabled
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Cleared after the superclass logic runs, so a fullscreen drag never counts as a position
        // change.
        mChangePosition = false;
    }

    public void replay(float speed) {
        // State 5 is the one onAutoCompletion sets, so replay does nothing until a clip has
        // finished.
        if (mCurrentState == 5) {
            try {
                if (getGSYVideoManager() != null) {
                    this.getGSYVideoManager().setSpeed(speed, true);
                    // Seeks to 1 ms, not 0, and then restarts playback on the same keyed manager.
                    this.getGSYVideoManager().seekTo(1L);
                    this.getGSYVideoManager().start();
                    this.setStateAndUi(CURRENT_STATE_PLAYING);
                    // Transient audio focus is requested only when an audio manager exists and
                    // focus loss does not release the player.
                    if (mAudioManager != null && !mReleaseWhenLossAudio) {
                        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }
                    mCurrentPosition = 0;
                }

            } catch (Exception e) {
                // Any failure is printed and swallowed, and the UI state may already have changed
                // to playing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        // Skips the superclass handling, so completion only sets state 5 and tells the callback
        // when this player is the current media listener.
        setStateAndUi(5);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }
}
