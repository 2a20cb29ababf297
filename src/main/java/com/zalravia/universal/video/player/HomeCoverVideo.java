package com.zalravia.universal.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalravia.universal.R;

/**
 * The dubbing video of a home-page card: the cover picture with a play button, playing in place without a seek bar.
 */
public class HomeCoverVideo extends StandardGSYVideoPlayer {

    public HomeCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HomeCoverVideo(Context context) {
        super(context);
    }

    public HomeCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_home_cover;
    }
}
