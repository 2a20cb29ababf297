package com.zalravia.common.widget.video.manager;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * One media manager per key, so several players (e.g. the videos of a multi-player page) can
 * play at the same time without stopping each other. Full-screen and small windows of these
 * players use their own view ids.
 */
public class CustomManager extends GSYVideoBaseManager {

    public static final int SMALL_ID = 87654;
    public static final int FULLSCREEN_ID = 86543;

    private static final Map<String, CustomManager> sMap = new HashMap<>();

    public CustomManager() {
    }

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = sMap.get(key);
        if (manager == null) {
            manager = new CustomManager();
            sMap.put(key, manager);
        }
        return manager;
    }

    /** Leaves full screen if the player of this key is showing full screen; true if it did. */
    public static boolean backFromWindowFull(Context context, String key) {
        return GSYBaseVideoPlayer.backFromWindowFull(context, getCustomManager(key));
    }

    /** Stops the player of this key and releases its decoder. */
    public static void releaseAllVideos(String key) {
        CustomManager manager = getCustomManager(key);
        GSYMediaPlayerListener l = manager.listener();
        if (l != null) l.onCompletion();
        manager.releaseMediaPlayer();
        manager.setListener(null);
        manager.setLastListener(null);
        manager.setPlayTag("");
        manager.setPlayPosition(-22);
    }
}
