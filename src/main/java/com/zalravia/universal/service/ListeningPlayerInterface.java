package com.zalravia.universal.service;

import android.net.Uri;

/**
 * What the listening audio service offers as a player: a source, preparing, play controls,
 * position and speed.
 */
public interface ListeningPlayerInterface {

    void setDataSourceUri(Uri dataSource);

    void prepare();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int msec);

    boolean isPlaying();

    boolean isLooping();

    int getCurrentPosition();

    int getDuration();

    void setPlaybackSpeed(float speed);
}
