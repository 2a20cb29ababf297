// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the decoder, backed by android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

public class SystemPlayerManager implements IPlayerManager {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private int bufferedPercent;
    private boolean released;
    private float volumeLeft = 1f, volumeRight = 1f;
    private boolean muted;

    public SystemPlayerManager() {
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setDataSource(Context context, String url, Map<String, String> headers) throws IOException {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            mediaPlayer.setDataSource(uri.getScheme() == null ? url : uri.getPath());
        } else {
            mediaPlayer.setDataSource(context, uri, headers);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        muted = needMute;
        if (!released) mediaPlayer.setVolume(muted ? 0 : volumeLeft, muted ? 0 : volumeRight);
    }

    @Override
    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        setNeedMute(muted);
    }

    @Override
    public void setDisplay(Surface surface) {
        if (!released) mediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        if (!released) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (!released) mediaPlayer.pause();
    }

    @Override
    public void stop() {
        if (!released) mediaPlayer.stop();
    }

    @Override
    public void release() {
        if (released) return;
        released = true;
        mediaPlayer.release();
    }

    @Override
    public void seekTo(long time) {
        if (!released) mediaPlayer.seekTo((int) time);
    }

    @Override
    public boolean isPlaying() {
        try {
            return !released && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            return released ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return released ? 0 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getVideoWidth() {
        return released ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return released ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (released) return;
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w("SystemPlayerManager", "setSpeed failed", e);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }
}
