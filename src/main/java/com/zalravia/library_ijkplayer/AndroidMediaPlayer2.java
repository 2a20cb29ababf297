/*
 * Adapts the platform MediaPlayer to the IMediaPlayer interface by forwarding each call to one
 * wrapped instance created with the object. Query methods turn IllegalStateException into false or
 * 0 so pollers can call them in any player state; control methods let the exception through. Each
 * listener setter wraps the platform callback so the listener receives this adapter instead of the
 * platform player, and passing null clears the platform callback.
 */
package com.zalravia.library_ijkplayer;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The IMediaPlayer interface over android.media.MediaPlayer, for audio that the platform player
 * plays. getInternalMediaPlayer gives the wrapped player (for audio attributes and playback speed).
 */
public class AndroidMediaPlayer2 implements IMediaPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public AndroidMediaPlayer2(Context context) {
    }

    public MediaPlayer getInternalMediaPlayer() {
        return mediaPlayer;
    }

    public void setWakeMode(Context context, int mode) {
        mediaPlayer.setWakeMode(context, mode);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        mediaPlayer.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        mediaPlayer.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        // The platform call throws in invalid states, such as after release; that case is reported
        // as not playing.
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        // Narrowed to int because the platform call takes int milliseconds; values beyond
        // Integer.MAX_VALUE would wrap.
        mediaPlayer.seekTo((int) msec);
    }

    @Override
    public long getCurrentPosition() {
        try {
            // Widened from the platform's int; 0 is returned when the player is in a state where
            // the position cannot be read.
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            // 0 stands for a duration that cannot be read in the current state, e.g. before
            // preparation.
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        // The lambda passes this rather than mp, so listeners see the IMediaPlayer they registered
        // on; the other setters follow the same pattern.
        mediaPlayer.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mediaPlayer.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }
}
