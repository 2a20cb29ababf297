package com.zalravia.universal.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalravia.universal.R;

/**
 * Player without controls for the video-study pages: only the picture and a loading spinner.
 * Taps and drags on the picture do nothing; the page plays it and replays it (replay) after it
 * ended.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    // Set in init(), which the base constructor calls, so it has no initializer.
    private View videoLoading;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        videoLoading = findViewById(R.id.video_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (videoLoading != null) videoLoading.setVisibility(GONE);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (videoLoading != null) videoLoading.setVisibility(GONE);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // A double tap does nothing.
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // A drag never turns into a seek.
        mChangePosition = false;
    }

    /**
     * Plays the video again from the start at speed, after it ended. In any other state nothing
     * happens.
     */
    public void replay(float speed) {
        if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE) return;
        getGSYVideoManager().setSpeed(speed, true);
        getGSYVideoManager().seekTo(1L);
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mAudioManager != null && !mReleaseWhenLossAudio) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        mCurrentPosition = 0;
    }
}
