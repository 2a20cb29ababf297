/*
 * Android service that relays playback commands to the AudioPlayer singleton. Each static helper
 * builds an intent carrying one ACTION_* string and sends it with startService on the application
 * context. onStartCommand maps each action to play, playPrevious, playNext, pause, release or
 * stop. Creating the service runs Notifier.init, which puts it in the foreground; destroying it
 * releases the player and removes that notification.
 */
package com.zalravia.common.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.zalravia.common.CommonApplication;

public class CommAudioService extends Service {
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_NEXT = "ACTION_NEXT";
    private static final String ACTION_PREVIOUS = "ACTION_PREVIOUS";
    private static final String ACTION_PAUSE = "ACTION_PAUSE";
    private static final String ACTION_GONE = "ACTION_GONE";
    private static final String ACTION_STOP = "ACTION_STOP";

    /**
     * Each helper returns quietly when the application context is unavailable. Otherwise the first
     * call also creates the service, so onCreate runs before the command is handled.
     */
    public static void startPlayService() {
        Context context = CommonApplication.Companion.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommAudioService.class);
        intent.setAction(ACTION_START);
        context.startService(intent);
    }

    public static void pausePlayService() {
        Context context = CommonApplication.Companion.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommAudioService.class);
        intent.setAction(ACTION_PAUSE);
        context.startService(intent);
    }

    public static void stopPlayService() {
        Context context = CommonApplication.Companion.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommAudioService.class);
        intent.setAction(ACTION_STOP);
        context.startService(intent);
    }

    public static void previousPlayService() {
        Context context = CommonApplication.Companion.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommAudioService.class);
        intent.setAction(ACTION_PREVIOUS);
        context.startService(intent);
    }

    public static void nextPlayService() {
        Context context = CommonApplication.Companion.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommAudioService.class);
        intent.setAction(ACTION_NEXT);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notifier.init calls startForeground, building the notification from whatever source
        // AudioPlayer holds at this moment.
        Notifier.getInstance().init(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null intents or actions are ignored, and unknown actions match no branch and do nothing.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (TextUtils.equals(ACTION_START, action)) {
                AudioPlayer.getInstance().play();
            } else if (TextUtils.equals(ACTION_PREVIOUS, action)) {
                AudioPlayer.getInstance().playPrevious();
            } else if (TextUtils.equals(ACTION_NEXT, action)) {
                AudioPlayer.getInstance().playNext();
            } else if (TextUtils.equals(ACTION_PAUSE, action)) {
                AudioPlayer.getInstance().pause();
            } else if (TextUtils.equals(ACTION_GONE, action)) {
                AudioPlayer.getInstance().release();
            } else if (TextUtils.equals(ACTION_STOP, action)) {
                AudioPlayer.getInstance().stop();
            }
        }
        // START_NOT_STICKY: if the system kills the process, the service is not recreated to
        // repeat commands.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the foreground notification is removed, so playback ends
        // together with the service.
        AudioPlayer.getInstance().release();
        Notifier.getInstance().stopForeground();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
