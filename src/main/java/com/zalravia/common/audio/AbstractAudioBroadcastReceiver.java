/*
 * Carries player events inside the app as local broadcasts. Each static send method wraps its
 * event in an Intent with a private action and any int extras, and LocalBroadcastManager delivers
 * it to each receiver registered through registerReceiver. onReceive maps the action back to its
 * abstract callback, so a subclass only implements the callbacks. Because both sides go through
 * LocalBroadcastManager, the events stay inside the process.
 */
package com.zalravia.common.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * AudioPlayer announces its events as local broadcasts through the static send methods; a page
 * registers a subclass of this receiver to hear them, one callback per event.
 */
public abstract class AbstractAudioBroadcastReceiver extends BroadcastReceiver {

    /**
     * Each action here must also be added in registerReceiver and handled in onReceive, or its
     * event is silently dropped.
     */
    private static final String ACTION_COMPLETED = "com.zalravia.common.audio.ACTION_COMPLETED";
    private static final String ACTION_PREPARED = "com.zalravia.common.audio.ACTION_PREPARED";
    private static final String ACTION_BUFFERING_UPDATE = "com.zalravia.common.audio.ACTION_BUFFERING_UPDATE";
    private static final String ACTION_AUDIO_STATUS = "com.zalravia.common.audio.ACTION_AUDIO_STATUS";
    private static final String ACTION_ERROR = "com.zalravia.common.audio.ACTION_ERROR";

    /**
     * These extra keys are shared by the send methods and onReceive; a missing extra reads back as
     * 0.
     */
    private static final String EXTRA_PERCENT = "percent";
    private static final String EXTRA_WHAT = "what";
    private static final String EXTRA_EXTRA = "extra";

    /**
     * A new source was set; AudioPlayer sends no such event yet, so this is not called.
     */
    public abstract void onInitSource(AudioModel data);

    public abstract void onCompleted();

    public abstract void onPrepared();

    public abstract void onBufferingUpdate(int percent);

    /**
     * The status changed; read it from AudioPlayer.getInstance().getAudioStatus().
     */
    public abstract void onAudioStatus();

    public abstract void onError(int what, int extra);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored, as is any action the switch does not list.
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_COMPLETED:
                onCompleted();
                break;
            case ACTION_PREPARED:
                onPrepared();
                break;
            case ACTION_BUFFERING_UPDATE:
                onBufferingUpdate(intent.getIntExtra(EXTRA_PERCENT, 0));
                break;
            case ACTION_AUDIO_STATUS:
                onAudioStatus();
                break;
            case ACTION_ERROR:
                // what and extra reach the callback exactly as the sender passed them.
                onError(intent.getIntExtra(EXTRA_WHAT, 0), intent.getIntExtra(EXTRA_EXTRA, 0));
                break;
        }
    }

    /**
     * Subscribes receiver to all five actions through the app-local LocalBroadcastManager. It must
     * be paired with unregisterReceiver, or the manager keeps holding the receiver and the page it
     * belongs to.
     */
    public static void registerReceiver(Context context, AbstractAudioBroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_COMPLETED);
        filter.addAction(ACTION_PREPARED);
        filter.addAction(ACTION_BUFFERING_UPDATE);
        filter.addAction(ACTION_AUDIO_STATUS);
        filter.addAction(ACTION_ERROR);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, AbstractAudioBroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void sendBroadcastOnCompleted(Context context) {
        send(context, new Intent(ACTION_COMPLETED));
    }

    public static void sendBroadcastOnPrepared(Context context) {
        send(context, new Intent(ACTION_PREPARED));
    }

    public static void sendBroadcastOnBufferingUpdate(Context context, int percent) {
        send(context, new Intent(ACTION_BUFFERING_UPDATE).putExtra(EXTRA_PERCENT, percent));
    }

    public static void sendBroadcastOnAudioStatus(Context context) {
        send(context, new Intent(ACTION_AUDIO_STATUS));
    }

    public static void sendBroadcastOnError(Context context, int what, int extra) {
        send(context, new Intent(ACTION_ERROR).putExtra(EXTRA_WHAT, what).putExtra(EXTRA_EXTRA, extra));
    }

    /**
     * sendBroadcast does not run receivers itself: the callbacks run later on the main thread, not
     * inside the send call.
     */
    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
