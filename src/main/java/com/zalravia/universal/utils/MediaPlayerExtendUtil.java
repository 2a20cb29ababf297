/*
 * A shared instance holds one MediaPlayer and its callback. makeSoundWithProgress releases any
 * earlier player, then loads and prepares a new one in the background, and after onPrepared the
 * caller calls start. start schedules progressTask on the main thread, and that task reports the
 * position and reposts itself every 200 ms while playing. Pause, completion and stopSound cancel
 * the task, and stopSound also frees the player.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One MediaPlayer for the course study pages that show the playing position: it reports
 * prepared/start/pause/finish and, while playing, the position every 200 ms.
 */
public class MediaPlayerExtendUtil {

    public interface AudioCallbackExtend {
        void onPrepared();

        void onStart();

        void onPause();

        /** Position and duration in milliseconds. */
        void onChanged(long currentPlayTime, long duration);

        void onFinished();
    }

    private static final long PROGRESS_INTERVAL = 200;
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile MediaPlayerExtendUtil instance;

    /**
     * Bound to the main looper, so progress reports run on the main thread whichever thread calls
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private AudioCallbackExtend callback;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && callback != null) {
                try {
                    // Rescheduling only while playing lets the loop end on its own; an
                    // IllegalStateException is printed and also ends it.
                    if (player.isPlaying()) {
                        callback.onChanged(player.getCurrentPosition(), player.getDuration());
                        handler.postDelayed(this, PROGRESS_INTERVAL);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private MediaPlayerExtendUtil() {
    }

    public static MediaPlayerExtendUtil getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerExtendUtil.class) {
                if (instance == null) {
                    instance = new MediaPlayerExtendUtil();
                }
            }
        }
        return instance;
    }

    /** The current player, or null when nothing was loaded or the sound was stopped. */
    public MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Stops what plays, loads path (a file or a url) and prepares it; the callback's onPrepared
     * is where the caller starts it.
     */
    public void makeSoundWithProgress(Context context, String path, final AudioCallbackExtend callback) {
        // Releases the earlier player and clears the callback field, so that callback gets no
        // onFinished; this.callback is set only afterwards because stopSound would erase it.
        stopSound();
        this.callback = callback;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) callback.onPrepared();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.removeCallbacks(progressTask);
                    if (callback != null) callback.onFinished();
                }
            });
            // Preparation finishes in the background; onPrepared is the signal that start may be
            // called.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path ends here: the player is released, and the parameter callback, still held
            // locally after stopSound cleared the field, gets onFinished so the caller stops
            // waiting.
            stopSound();
            if (callback != null) callback.onFinished();
        }
    }

    public void start() {
        if (player == null) return;
        try {
            player.start();
            if (callback != null) callback.onStart();
            // Removing first keeps repeated start calls from running two loops that each repost
            // themselves and double the onChanged rate.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (player == null) return;
        try {
            // Only a playing player is paused, yet the loop is stopped and onPause reported either
            // way.
            if (player.isPlaying()) {
                player.pause();
            }
            handler.removeCallbacks(progressTask);
            if (callback != null) callback.onPause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Moves to a position in milliseconds. */
    public void seek(int position) {
        if (player == null) return;
        try {
            player.seekTo(position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Stops and releases the player; the callback is dropped without being told. */
    public void stopSound() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            try {
                // stop throws for a player not yet started, and release still runs afterwards, so
                // a half-loaded player is freed too.
                player.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            player.release();
            player = null;
        }
        callback = null;
    }
}
