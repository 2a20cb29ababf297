// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the screen between portrait and landscape for a player (by button, or with the
// device when enabled).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private OrientationEventListener orientationEventListener;
    private int screenType;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // This stub follows the sensor whether or not the system auto-rotate switch is on,
                // whereas the library's OrientationUtils leaves the screen alone when auto-rotate
                // is off and rotating with the system is asked for.
                if (!enable || rotation == ORIENTATION_UNKNOWN) return;
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (screenType != 0 && (videoPlayer == null || !videoPlayer.isLockLand())) backToProtVideo();
                } else if (rotation >= 230 && rotation <= 310) {
                    setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 50 && rotation <= 130) {
                    setLandscape(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        orientationEventListener.enable();
    }

    private void setLandscape(int orientation) {
        screenType = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 1 : 2;
        activity.setRequestedOrientation(orientation);
    }

    /** The full-screen button: portrait goes landscape, landscape goes back to portrait. */
    public void resolveByClick() {
        if (screenType == 0) setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else backToProtVideo();
    }

    /** Back to portrait; returns how long the switch takes (0 when already portrait). */
    public int backToProtVideo() {
        if (screenType == 0) return 0;
        screenType = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public int getScreenType() {
        return screenType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        if (orientationEventListener != null) orientationEventListener.disable();
        orientationEventListener = null;
    }
}
