/*
 * Wraps one ExoPlayer for audio: the constructor builds it with a long-buffer load control, and
 * the play methods pick a media source from the given string, prepare it and set play-when-ready.
 * Pausing, resuming and toggling only flip the play-when-ready flag. release and destroy drop the
 * player. setAudioUrl, setAudioFile, the play methods and addListener rebuild it through
 * createPlayer, while setRepeatMode, start, playOrPause and seekSpeed expect a live player.
 */
package com.zalravia.fanzhuan.media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

public class FlipAudioExoPlayerManager {
    private final String TAG = "AudioExoPlayerManager";
    private ExoPlayer mediaPlayer;

    public ExoPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    private Context context;
    private DataSource.Factory dataSourceFactory;
    /**
     * Listener added by the last playWithCompletionListener call that passed one; kept only so the
     * next such call can remove it.
     */
    private Player.Listener lastCompletionListener;

    public FlipAudioExoPlayerManager(Context context) {
        this.context = context;
        createPlayer();
    }

    /**
     * Builds a fresh player and data source factory; it also runs whenever the player is null, so
     * listeners attached to a released player are not on the new one.
     */
    private void createPlayer() {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, 65536);
        // Keeps 6 to 10 minutes of audio buffered ahead, starts once 1 s is buffered and resumes
        // after a stall once 5 s is. Size thresholds come first and the byte target is derived
        // from the selected tracks, so loading may stop on size before 6 minutes are buffered.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(defaultAllocator)
                .setBufferDurationsMs(360000, 600000, 1000, 5000)
                .setPrioritizeTimeOverSizeThresholds(false)
                .setTargetBufferBytes(-1)
                .build();
        DefaultBandwidthMeter mediaTransferListener = new DefaultBandwidthMeter.Builder(context).build();
        mediaPlayer = new ExoPlayer.Builder(context).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).setBandwidthMeter(mediaTransferListener).build();
        // Reads file, content and http(s) URIs alike, so both setAudioUrl and setAudioFile build
        // their sources from it.
        dataSourceFactory = new DefaultDataSource.Factory(context);
    }

    public void setAudioUrl(String audio) {
        try {
            if (null == mediaPlayer) {
                createPlayer();
            }
            // This is the MediaSource representing the media to be played.
            BaseMediaSource mediaSource;
            // Any string containing .m3u8, even in its query, is treated as an HLS playlist;
            // everything else, e.g. an .mp3 link, goes through the progressive source.
            if (audio.contains(".m3u8")) {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(audio)));
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(audio)));
            }


            // Prepare the player with the source.
            mediaPlayer.prepare(mediaSource);
            mediaPlayer.setPlayWhenReady(false);

        } catch (Exception e) {
            // Failures, including a null audio string, are only printed, so the caller gets no
            // error.
            e.printStackTrace();
        }
    }

    //设置播放结束后，重复播放
    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        mediaPlayer.setRepeatMode(repeatMode);
    }

    public void setAudioFile(File file) {
        try {
            if (null == mediaPlayer) {
                createPlayer();
            }
            // Here the source type is inferred from the file URI, not from the .m3u8 check used
            // for URLs.
            MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(file)));
            // Prepare the player with the source.
            mediaPlayer.prepare(mediaSource);
            mediaPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        mediaPlayer.setPlayWhenReady(true);
    }

    /**
     * Reports the play-when-ready flag, so it is also true while buffering or after the end, and
     * false when no player exists.
     */
    public boolean isPlaying() {
        if (null != mediaPlayer) {
            return mediaPlayer.getPlayWhenReady();
        } else {
            return false;
        }
    }

    public void playWithCompletionListener(String url, Player.Listener completionListener) {
        if (mediaPlayer == null) {
            createPlayer();
        }
        // A null listener leaves the previously tracked one registered.
        if (null != completionListener) {
            // The listener added by the previous call is replaced by this one.
            if (null != lastCompletionListener) {
                mediaPlayer.removeListener(lastCompletionListener);
            }
            mediaPlayer.addListener(completionListener);
            lastCompletionListener = completionListener;
        }

        // Any url starting with http, including https, is streamed; anything else is read as a
        // local file path, and url must not be null.
        if (url.startsWith("http")) {
            setAudioUrl(url);
        } else {
            setAudioFile(new File(url));
        }
        mediaPlayer.setPlayWhenReady(true);
    }

    public void playWithUrl(String url) {

        // A null url is ignored and the player is left untouched.
        if (url != null) {
            if (mediaPlayer == null) {
                createPlayer();
            }
            if (url.startsWith("http")) {
                setAudioUrl(url);
            } else {
                setAudioFile(new File(url));
            }
            mediaPlayer.setPlayWhenReady(true);
        }

    }


    /**
     * Listeners added here are not tracked, so playWithCompletionListener never removes them.
     */
    public void addListener(Player.Listener eventListener) {
        if (null == mediaPlayer) {
            createPlayer();
        }
        if (null != eventListener) {
            mediaPlayer.addListener(eventListener);
        }
    }

    public void playOrPause() {
        if (isPlaying()) {
            mediaPlayer.setPlayWhenReady(false);
        } else {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    public void onPasue() {
        if (null != mediaPlayer && mediaPlayer.getPlayWhenReady()) {
            mediaPlayer.setPlayWhenReady(false);
        }
    }

    public void onStart() {
        if (null != mediaPlayer) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }


    /**
     * Both branches apply the new speed; when paused, the flag is set false again so a speed
     * change does not start playback.
     */
    public void seekSpeed(Float speed) {
        if(isPlaying()){
            getMediaPlayer().setPlaybackParameters(new PlaybackParameters(speed));
        } else {
            getMediaPlayer().setPlaybackParameters(new PlaybackParameters(speed));
            getMediaPlayer().setPlayWhenReady(false);
        }
    }

    /**
     * With true, the media items are also cleared, so playing again needs a new source; with
     * false, the stopped item stays in the playlist.
     */
    public void stop(boolean stopMediaBrowserService) {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            if (stopMediaBrowserService) mediaPlayer.clearMediaItems();
        }
    }

    /**
     * release and destroy do the same; after either, getMediaPlayer returns null until a method
     * that calls createPlayer runs.
     */
    public void release() {
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
