package com.zalravia.universal.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalravia.universal.R;

/**
 * The player of the dubbing result page: the finished work with the full controls (seek bar, times, full screen).
 */
public class DubResultVideo extends StandardGSYVideoPlayer {

    public DubResultVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DubResultVideo(Context context) {
        super(context);
    }

    public DubResultVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }
}
