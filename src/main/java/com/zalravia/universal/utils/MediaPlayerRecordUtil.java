/*
 * Plays one sound at a time through a single shared MediaPlayer, from an app asset or from a URI
 * string, and reports its life cycle to the caller's OnCallback. Each start call first tells the
 * previous callback it has finished, requests transient audio focus, stops and releases any old
 * player, then prepares a new one asynchronously. When playback completes, the player is released,
 * the stored path is cleared and focus is abandoned. The stored path lets callers ask whether a
 * given source is still the one loaded, and pause and restart act on the current player together
 * with audio focus.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

public class MediaPlayerRecordUtil {
    /**
     * Created eagerly, so every caller of getInstance shares this one instance and its player.
     */
    private static MediaPlayerRecordUtil mediaPlayerUtil = new MediaPlayerRecordUtil();
    /**
     * Null whenever nothing is loaded: before the first start, and after completion, stopSound or
     * a failed start.
     */
    public MediaPlayer player;
    /**
     * Set only after the data source was accepted, and cleared on completion, stop or any start
     * failure.
     */
    private String path;
    /**
     * Taken from the Context of the latest start call, so requestFocus and abandonFocus do nothing
     * until a start method has run.
     */
    private AudioManager mAm;
    /**
     * Replaced on every start after the old value receives onFinished. Completion does not clear
     * it, so a later start or stopSound calls onFinished on it once more.
     */
    private OnCallback callback;

    private MediaPlayerRecordUtil() {
    }

    public static MediaPlayerRecordUtil getInstance() {
        return mediaPlayerUtil;
    }

    public void startAssetPlayer(Context mContext, final String path, final OnCallback callback) {
        if (this.callback != null) {
            this.callback.onFinished();
        }
        this.callback = callback;
        this.mAm = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Focus is taken before preparing. It is given back on completion, in stopSound or in pause.
        requestFocus();
        // If stop or release throws, the reference is still dropped so that a fresh player is
        // built below.
        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
                this.path = null;
            }
        }

        this.player = new MediaPlayer();
        try {
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // openFd opens the asset as a slice of the package file, which works only for assets
            // stored uncompressed.
            AssetFileDescriptor descriptor = mContext.getAssets().openFd(path);
            try {
                // The offset and length limit the player to this asset's bytes within that file.
                // The descriptor is closed in the finally block whether or not setDataSource
                // throws.
                this.player.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
            } finally {
                descriptor.close();
            }
            this.path = path;
            this.player.setVolume(1, 1);
            // Only forwards the prepared player. Nothing in this method calls start, so playback
            // begins only if the callback starts it.
            this.player.setOnPreparedListener(mp -> {
                if (callback != null) {
                    callback.onPrepared(mp);
                }
            });
            // Focus is given back first, then the player is released and the fields cleared, so
            // onFinished sees the util with nothing loaded.
            this.player.setOnCompletionListener(mp -> {
                abandonFocus();
                mp.stop();
                mp.release();
                player = null;
                MediaPlayerRecordUtil.this.path = null;
                if (callback != null) {
                    callback.onFinished();
                }
            });
            this.player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
            this.path = null;
        }
    }
    /**
     * Works like startAssetPlayer, but the source is a string parsed with Uri.parse, such as a
     * file path or a content URI.
     */
    public void startPathPlayer(Context mContext, final String path, final OnCallback callback) {
        if (this.callback != null) {
            this.callback.onFinished();
        }
        this.callback = callback;
        this.mAm = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        requestFocus();
        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
                this.path = null;
            }
        }

        this.player = new MediaPlayer();
        try {
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setDataSource(mContext, Uri.parse(path));
            this.path = path;
            this.player.setVolume(1, 1);
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) {
                        callback.onPrepared(mp);
                    }
                }
            });
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    abandonFocus();
                    mp.stop();
                    mp.release();
                    player = null;
                    MediaPlayerRecordUtil.this.path = null;

                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
            this.player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
            this.path = null;
        }
    }

    /**
     * Returns the position in milliseconds from the current player, or -1 when none is loaded.
     */
    public int getTimestamps() {
        if (this.player != null) {
            return this.player.getCurrentPosition() ;
        } else {
            return -1;
        }
    }

    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * True when nothing is loaded or a different source is loaded. With "a.mp3" loaded, "a.mp3"
     * gives false and "b.mp3" gives true. After completion path is null, so every argument gives
     * true.
     */
    public boolean isLastPlayerEnd(String path) {
        return TextUtils.isEmpty(this.path) || !this.path.equals(path);
    }

    /**
     * The callback is told before the player is released, and the field keeps pointing at it
     * afterwards.
     */
    public void stopSound() {
        if (this.callback != null) {
            this.callback.onFinished();
        }
        abandonFocus();

        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
                this.path = null;
            } catch (Exception e) {
                this.player = null;
                this.path = null;
            }
        }
    }

    /**
     * onPause is sent and focus abandoned even if the player was already paused or nothing is
     * loaded.
     */
    public void pause() {
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
        }
        if (this.callback != null) {
            this.callback.onPause();
        }
        abandonFocus();
    }

    /**
     * Resumes the current player. When no player exists, only the callback and the focus request
     * run.
     */
    public void restart() {
        if (this.player != null) {
            this.player.start();
        }

        if (this.callback != null) {
            this.callback.onRestart();
        }

        requestFocus();
    }

    private void requestFocus() {
        if (mAm != null) {
            // No listener is passed, so focus changes caused by other apps are not reported here.
            // The transient gain asks for focus for a short sound.
            mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    private void abandonFocus() {
        if (mAm != null) {
            mAm.abandonAudioFocus(null);
        }
    }

    /**
     * Receives every life-cycle event of a sound started through the two start methods.
     */
    public interface OnCallback {
        void onPrepared(MediaPlayer player);

        void onFinished();

        void onPause();

        void onRestart();
    }
}
