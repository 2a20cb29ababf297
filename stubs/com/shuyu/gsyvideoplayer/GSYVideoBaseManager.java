// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a media manager: one SystemPlayerManager at a time, whose events go (on the main
// thread) to the player view set as listener. Subclasses keep one manager per key.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoBaseManager implements GSYVideoViewBridge {
    private static final String TAG = "GSYVideoBaseManager";

    protected Context context;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected SystemPlayerManager playerManager;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private Surface surface;
    private int currentVideoWidth;
    private int currentVideoHeight;

    public void initContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(final String url, final Map<String, String> mapHeadData, final boolean loop, final float speed, boolean cache) {
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        // Every call builds a SystemPlayerManager around the platform MediaPlayer, while the
        // library picks the player through its PlayerFactory, with IjkPlayer by default.
        final SystemPlayerManager pm = new SystemPlayerManager();
        playerManager = pm;
        MediaPlayer mp = pm.getMediaPlayer();
        mp.setLooping(loop);
        mp.setOnPreparedListener(p -> {
            if (pm != playerManager) return;
            pm.setNeedMute(needMute);
            if (speed != 1f) pm.setSpeed(speed, true);
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (pm != playerManager) return;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onAutoCompletion();
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (pm != playerManager) return;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onBufferingUpdate(percent);
        });
        mp.setOnSeekCompleteListener(p -> {
            if (pm != playerManager) return;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onSeekComplete();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (pm != playerManager) return true;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onError(what, extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (pm != playerManager) return false;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onInfo(what, extra);
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> {
            if (pm != playerManager) return;
            currentVideoWidth = w;
            currentVideoHeight = h;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onVideoSizeChanged();
        });
        try {
            if (context == null) throw new IllegalStateException("initContext was not called");
            pm.setDataSource(context, url, mapHeadData);
            if (surface != null) pm.setDisplay(surface);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + url, e);
            mainHandler.post(() -> {
                if (pm != playerManager) return;
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            });
        }
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) playerManager.setDisplay(surface);
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void stop() {
        if (playerManager != null) playerManager.stop();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager == null ? 0 : playerManager.getBufferedPercentage();
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) playerManager.setSpeed(speed, soundTouch);
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setNeedMute(needMute);
    }

    @Override
    public boolean isNeedMute() {
        return needMute;
    }
}
