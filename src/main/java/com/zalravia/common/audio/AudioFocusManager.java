/*
 * Holds the media audio focus for AudioPlayer and reacts when it is lost. On Android O and later,
 * requestAudioFocus uses an AudioFocusRequest; earlier versions use the stream-based call.
 * abandonAudioFocus gives the focus back the same way. onAudioFocusChange pauses the shared
 * AudioPlayer when it is playing and the focus is lost for good or for a while.
 */
package com.zalravia.common.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/**
 * Requests and gives back the audio focus for AudioPlayer. When another app takes the focus for
 * good or for a while, the player is paused.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final AudioManager audioManager;

    /**
     * Built once and kept, because abandonAudioFocusRequest must receive the same request object
     * that was granted.
     */
    private AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * @return true when the focus was granted
     */
    public boolean requestAudioFocus() {
        // Without an AUDIO_SERVICE every call here does nothing, and a request reports false.
        if (audioManager == null) {
            return false;
        }
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is still null if requestAudioFocus never ran on this instance, so there
            // is nothing to give back.
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Ducking losses and focus gains are ignored: the player is neither lowered nor resumed
        // here.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (AudioPlayer.getInstance().getAudioStatus() == AudioPlayer.AudioStatus.STARTED) {
                AudioPlayer.getInstance().pause();
            }
        }
    }
}
