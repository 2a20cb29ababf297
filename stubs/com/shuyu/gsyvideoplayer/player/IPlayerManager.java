// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the decoder behind a media manager.
package com.shuyu.gsyvideoplayer.player;

import android.view.Surface;

public interface IPlayerManager {
    void setNeedMute(boolean needMute);

    void setVolume(float left, float right);

    void setDisplay(Surface surface);

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    void setSpeed(float speed, boolean soundTouch);

    int getBufferedPercentage();
}
