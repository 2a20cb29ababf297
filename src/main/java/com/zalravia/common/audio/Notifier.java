/*
 * Owns the single ongoing notification of the audio service. init() stores the CommAudioService,
 * its NotificationManager and its package name, then moves the service to the foreground with a
 * notification built for AudioPlayer's current source. showAudioInfo later posts a new
 * notification under the same id, replacing the old one. Each build also creates a low-importance
 * channel on O and up and links the app's launch activity. init() must run before showAudioInfo,
 * which relies on the manager and service it sets.
 */
package com.zalravia.common.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalravia.library_res.R;

public class Notifier {

    /**
     * startForeground and notify share this id, so an update replaces the foreground notification
     * instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 0x111;
    public static final String EXTRA_NOTIFICATION = "com.binfenyingyu.flipped.audio.notification_dark";

    public static final String CHANNEL_ID = "channel_id_audio";
    public static final String CHANNEL_NAME = "channel_name_audio";
    public static final String CHANNEL_ID_DEFAULT = "channel_id_default";

    private NotificationManager notificationManager;

    private static class Singleton {
        private static Notifier instance = new Notifier();
    }

    public static Notifier getInstance() {
        return Singleton.instance;
    }

    private CommAudioService audioService;
    private String packageName;

    public void init(CommAudioService audioService) {
        this.audioService = audioService;
        notificationManager = (NotificationManager) audioService.getSystemService(Context.NOTIFICATION_SERVICE);
        // buildNotification needs the package name for the launch intent
        packageName = audioService.getPackageName();
        audioService.startForeground(NOTIFICATION_ID, buildNotification(audioService, AudioPlayer.getInstance().getSource()));
    }

    /**
     * true also removes the notification; nothing happens if init() never ran.
     */
    public void stopForeground() {
        if (audioService != null) {
            audioService.stopForeground(true);
        }
    }


    public void showAudioInfo(final AudioModel audio) {
        notificationManager.notify(NOTIFICATION_ID, buildNotification(audioService, audio));
    }

    private Notification buildNotification(Context context, final AudioModel audio) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        PendingIntent pendingIntent;
        // From API 31 (S) a PendingIntent must state its mutability, hence FLAG_IMMUTABLE; request
        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from O. Creating one with an existing id does not add a second
            // channel, and IMPORTANCE_LOW keeps the notification silent.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        // setContent makes a custom RemoteViews layout the notification body.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_flip_launcher)
                .setContent(getRemoteViews(audioService, audio))
                .build();
    }

    private RemoteViews getRemoteViews(Context context, final AudioModel audio) {
        return new RemoteViews(context.getPackageName(), com.zalravia.common.R.layout.notification_audio);
    }
}
