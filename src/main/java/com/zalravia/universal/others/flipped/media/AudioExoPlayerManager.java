/*
 * Wraps one process-wide ExoPlayer for audio playback. getInstance lazily creates the manager, and
 * its constructor runs createPlayer to build both the player and the data source factory that
 * setAudioUrl and setAudioFile use to turn a URI into a media source. Loading a source prepares it
 * paused. start, playOrPause and playWithCompletionListener then drive playback through the
 * play-when-ready flag. release and destroy free the player and clear the cached instance, so the
 * next getInstance call builds a new manager.
 */
package com.zalravia.universal.others.flipped.media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

public class AudioExoPlayerManager {
    private static final String TAG = "AudioExoPlayerManager";
    private ExoPlayer mediaPlayer;
    private DataSource.Factory dataSourceFactory;
    /**
     * Listener added by the latest playWithCompletionListener call; it is kept so it can be
     * removed before the next one is added, leaving at most one listener attached through that
     * method.
     */
    private Player.Listener lastCompletionListener;
    private Context context;
    private static AudioExoPlayerManager instance;
    private AudioExoPlayerManager(Context context) {
        this.context = context;
        createPlayer();
    }
    /**
     * The context is used only on the first call, which creates the manager; later calls return
     * the cached instance and ignore their argument.
     */
    public static AudioExoPlayerManager getInstance(Context context) {
        synchronized (AudioExoPlayerManager.class) {
            if (instance == null) {
                instance = new AudioExoPlayerManager(context);
            }
        }
        return instance;
    }
    public ExoPlayer getMediaPlayer(){
        return mediaPlayer;
    }
    /**
     * Parses the string into a media item, builds a source with the stored data source factory,
     * replaces the current source and prepares it; any exception is printed and not rethrown.
     */
    public void setAudioUrl(String audioUrl) {
        try {
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(audioUrl));
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
            mediaPlayer.setMediaSource(mediaSource);
            mediaPlayer.prepare();
            // The source is left paused, so start or playOrPause must set play-when-ready
            // afterwards.
            mediaPlayer.setPlayWhenReady(false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same steps as setAudioUrl, but the URI is built from a local file.
     */
    public void setAudioFile(File file) {
        try {
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
            MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(file));
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
            mediaPlayer.setMediaSource(mediaSource);
            mediaPlayer.prepare();
            mediaPlayer.setPlayWhenReady(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void start(){
        mediaPlayer.setPlayWhenReady(true);
    }

    /**
     * Both conditions must hold, so a player that is buffering or ended with the flag set to true
     * still reports false.
     */
    public boolean isPlaying(){
        return mediaPlayer.getPlaybackState() == Player.STATE_READY && mediaPlayer.getPlayWhenReady();
    }

    /**
     * A null listener keeps the previous one attached. A url starting with "http" (which covers
     * https) is streamed, and anything else is treated as a file path. A null url throws at
     * startsWith. The final line overrides the paused state the loaders leave.
     */
    public void playWithCompletionListener(String url, Player.Listener onCompletionListener) {
        if(onCompletionListener != null){
            if(lastCompletionListener != null) mediaPlayer.removeListener(lastCompletionListener);
            mediaPlayer.addListener(onCompletionListener);
            lastCompletionListener = onCompletionListener;
        }
        if(url.startsWith("http")){
            setAudioUrl(url);
        } else {
            setAudioFile(new File(url));
        }
        mediaPlayer.setPlayWhenReady(true);
    }

    /**
     * Because isPlaying requires STATE_READY, a call made while buffering with the flag already
     * true sets it to true again rather than pausing.
     */
    public void playOrPause() {
        if (isPlaying()) {
            mediaPlayer.setPlayWhenReady(false);
        } else {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * speedIndex is used as the speed factor, so 1.5f plays at one and a half times normal speed;
     * when the player is not playing, it also keeps it paused.
     */
    public void seekSpeed(Float speedIndex){
        if(isPlaying()){
            getMediaPlayer().setPlaybackParameters(new PlaybackParameters(speedIndex));
        } else {
            getMediaPlayer().setPlaybackParameters(new PlaybackParameters(speedIndex));
            getMediaPlayer().setPlayWhenReady(false);
        }

    }

    /**
     * With reset set to true, the playlist is emptied, so a later start has nothing to play until
     * a new source is loaded; after destroy, the call does nothing.
     */
    public void stop(boolean reset) {
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            if (reset) mediaPlayer.clearMediaItems();
        }
    }

    /**
     * Keeps the released player reference, and clears the singleton only if it still points at
     * this manager.
     */
    public void release() {
        if(mediaPlayer!=null)
        mediaPlayer.release();
        if (instance == this) instance = null;
    }

    /**
     * Releases the player, nulls it and clears the singleton; if the player is already null,
     * nothing changes.
     */
    public void destroy(){
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
            instance = null;
        }
    }

    /**
     * Must run before any load call, because it creates the data source factory that both loaders
     * pass to DefaultMediaSourceFactory.
     */
    private void createPlayer() {
        DefaultBandwidthMeter.getSingletonInstance(context);
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector =
                new DefaultTrackSelector(context, videoTrackSelectionFactory);
        mediaPlayer = new ExoPlayer.Builder(context).build();
        mediaPlayer.setTrackSelectionParameters(trackSelector.getParameters());
        dataSourceFactory = new DefaultDataSource.Factory(context);
    }

}
