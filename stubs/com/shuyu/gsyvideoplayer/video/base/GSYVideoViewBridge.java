// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the media manager as a player view sees it.
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache);

    IPlayerManager getPlayer();

    void releaseMediaPlayer();

    void setDisplay(Surface surface);

    void start();

    void stop();

    void pause();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    int getBufferedPercentage();

    void setSpeed(float speed, boolean soundTouch);

    /** Looping and mute applied to the next players too. */
    void setNeedMute(boolean needMute);

    boolean isNeedMute();
}
