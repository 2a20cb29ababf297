package com.zalravia.universal.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.zalravia.common.widget.video.manager.CustomManager;
import com.zalravia.universal.R;

/**
 * The video of the dubbing page. It plays through its own manager (chosen by play tag and
 * position), so the recorded voice or the background sound can play at the same time, and it has
 * no seek bar: the page moves it line by line.
 */
public class DubMultiControlVideo extends StandardGSYVideoPlayer {

    private static final String TAG = "DubMultiControlVideo";

    public DubMultiControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DubMultiControlVideo(Context context) {
        super(context);
    }

    public DubMultiControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_dubbing;
    }

    /** The manager key: players with the same tag and position share one manager. */
    public String getKey() {
        return TAG + mPlayPosition + mPlayTag;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }

    @Override
    protected boolean backFromFull(Context context) {
        return CustomManager.backFromWindowFull(context, getKey());
    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    @Override
    protected int getFullId() {
        return CustomManager.FULLSCREEN_ID;
    }

    @Override
    protected int getSmallId() {
        return CustomManager.SMALL_ID;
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
}
