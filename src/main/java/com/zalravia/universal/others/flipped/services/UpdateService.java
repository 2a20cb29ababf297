/*
 * Downloads an app package in a started service, shows its progress in a notification and then
 * opens the system installer. onStartCommand reads the URL and a status code from the intent,
 * derives the save file from the URL's last path segment and builds the progress notification. It
 * starts a download only when none is running. The download listener updates the notification
 * percentage. On success it opens the saved file through a FileProvider content URI; on failure it
 * shows the error or opens a market update, depending on the status. Both outcomes stop the
 * service.
 */
package com.zalravia.universal.others.flipped.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.DownloadUtil;
import com.zalravia.common.util.FileUtil;
import com.zalravia.common.util.GoMarketUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.TipVIewKt;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.util.ALlKt;
import com.zalravia.universal.ui.activity.LogoActivity;

import java.io.File;

public class UpdateService extends Service {

    private static final int DOWNLOAD_COMPLETE = 100;
    private static final int DOWNLOAD_FAIL = 101;
    private static final int DOWNLOAD = 102;
    private String apkUrl = "";
    private File apkSaveFile = null;
    /**
     * Last reported download percentage, from 0 to 100; the notification is reposted only when
     * this value changes.
     */
    private int percentage;
    private NotificationManager updateNotificationManager;
    private Notification.Builder updateNotification;
    private Intent updateIntent;
    private PendingIntent updatePendingIntent;
    private RemoteViews contentView;

    /**
     * Returned from onBind; its getService method hands bound clients this service instance.
     */
    private MyBinder mBinder = new MyBinder();

    String mChannelId = "UpdateApp_01";
    String mChannelName = "UpdateApp";
    int mNotificationId = 10005;
    String mNotificationTitle = "应用下载中";

    /**
     * Status taken from the start intent; the value 3 makes a failed download show the error
     * message instead of opening the market update.
     */
    int mUpdateStatus = 0;

    /**
     * Stays true while a download is in flight, so repeated start commands rebuild the
     * notification but never start a second download.
     */
    private Boolean isDownloading = false;

    /**
     * Records whether the start toast has been shown for the current download; it is reset on both
     * success and failure.
     */
    Boolean tipStar = false;


    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    public class MyBinder extends Binder {
        UpdateService getService() {
            return UpdateService.this;
        }
    }

    /**
     * On Android 8.0 and later, it registers the low-importance channel with lights, vibration and
     * sound off; notifications built with mChannelId are posted to this channel.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //创建NotificationManager
        updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //Android8.0 创建新的通知渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(mChannelId, mChannelName, NotificationManager.IMPORTANCE_LOW);
            mChannel.enableLights(false);//闪光
            mChannel.enableVibration(false); //震动
            mChannel.setSound(null, null);//声音
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(true); //角标
            mChannel.setBypassDnd(true); //设置可以绕过，请勿打扰模式
            updateNotificationManager.createNotificationChannel(mChannel);
        }
    }


    /**
     * Runs on every start: it enters the foreground first, then reads the extras. For a URL ending
     * in "/app.apk", the file is saved as app.apk in the external storage directory.
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundForService();
        apkUrl = intent.getStringExtra(IntentConfigKt.getINTENTKEY_URL());
        mUpdateStatus = intent.getIntExtra(IntentConfigKt.getINTENTKEY_STATUS(), 0);
        apkSaveFile = new File(FileUtil.INSTANCE.getExternalStorageDir() + "/" + SbuAppName(apkUrl));
        updateIntent = new Intent(this, LogoActivity.class);
        // Android 12 and later require a PendingIntent to declare its mutability, so FLAG_MUTABLE
        // is passed there; older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);
        }
        contentView = new RemoteViews(getPackageName(), R.layout.update_notification_layout);
        contentView.setTextViewText(R.id.notificationTitle, mNotificationTitle);
        contentView.setTextViewText(R.id.notificationPercent, String.valueOf(percentage) + "%");
        contentView.setProgressBar(R.id.notificationProgress, 100, percentage, false);
        // The two builders differ only in the channel id on 8.0+ and the ongoing flag on older
        // versions; both start the bar at 1 of 100.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            updateNotification =
                    new Notification.Builder(this).setChannelId(mChannelId)
                            .setContentTitle(mNotificationTitle)
                            .setContentText("")
                            .setSmallIcon(R.drawable.icon_logo)
                            .setProgress(100, 1, false)
                            .setContentIntent(updatePendingIntent);
        } else {
            updateNotification =
                    new Notification.Builder(this)
                            .setContentTitle(mNotificationTitle)
                            .setContentText("")
                            .setSmallIcon(R.drawable.icon_logo)
                            .setOngoing(true)
                            .setProgress(100, 1, false)
                            .setContentIntent(updatePendingIntent);
        }
        // Uses the same id as the foreground notification, so on 8.0+ it replaces that
        // notification instead of adding a second one.
        updateNotificationManager.notify(mNotificationId, updateNotification.build());
        if (isDownloading == false)
            startDownloadTask();
        return START_NOT_STICKY;
    }

    //开始下载任务
    private void startDownloadTask() {
        isDownloading = true;
        // Callbacks from DownloadUtil drive everything that follows: they update progress, then
        // either install the file or handle the failure, and each terminal path ends the service.
        DownloadUtil.get().download(apkUrl, apkSaveFile.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                isDownloading = false;
                tipStar = false;
                LogUtil.INSTANCE.e("onDownloadSuccess");
                LogUtil.INSTANCE.e("apkSaveFile:" + apkSaveFile.getAbsolutePath());
                Uri apkUri = Uri.fromFile(apkSaveFile);
                // The installer receives a content URI from the FileProvider authority, with read
                // permission granted, because newer Android versions reject file URIs shared with
                // other apps.
                Uri contentUri = FileProvider.getUriForFile(
                        UpdateService.this,
                        ALlKt.AUTHARITYNAME(UpdateService.this),
                        apkSaveFile);
                Intent installIntent = new Intent();
                installIntent.setAction(Intent.ACTION_VIEW);
                installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // NEW_TASK is required because startActivity is called from a service context
                // rather than an activity.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(installIntent);
                updateNotificationManager.cancel(mNotificationId);
                stopSelf();
            }

            @Override
            public void onDownloading(int progress) {
                // The toast is shown once, on the first progress value above 0.
                if (!tipStar && progress > 0) {
                    tipStar = true;
                    TipVIewKt.showToast(getApplication(), "开始下载...", Toast.LENGTH_SHORT);
                }
                // Repeated equal values post only once; for example, several callbacks reporting
                // 42 trigger a single notification update.
                if (percentage != progress) {
                    percentage = progress;
                    updateNotification.setProgress(100, percentage, false);
                    updateNotification.setContentText("已下载" + percentage + "%");
                    updateNotificationManager.notify(mNotificationId, updateNotification.build());
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtil.INSTANCE.e("onDownloadFailed");
                isDownloading = false;
                tipStar = false;
                // Status 3 shows the exception message; any other status sends the user to the
                // market update page instead.
                if (3 == mUpdateStatus) {
                    TipVIewKt.showToast(getApplication(), e.getMessage(), Toast.LENGTH_SHORT);
                } else {
                    GoMarketUtil.INSTANCE.goMarktUpdate(getApplicationContext());
                }
                stopSelf();
            }
        });
    }

    /**
     * On 8.0 and later, it posts a zero-progress notification on the update channel and promotes
     * the service to the foreground; earlier versions skip this step.
     */
    private void startForegroundForService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder notificationBuilder = new Notification.Builder(this).setChannelId(mChannelId)
                    .setContentTitle(mNotificationTitle)
                    .setContentText("")
                    .setSmallIcon(R.drawable.icon_logo)
                    .setProgress(100, 0, false);
            startForeground(mNotificationId, notificationBuilder.build());
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        return super.startService(service);
    }

    /**
     * Returns the text after the last slash: "a/b/app.apk" gives "app.apk", a string without a
     * slash is returned whole, and "a/b/" gives "b" because split drops trailing empty strings.
     */
    private String SbuAppName(String appurl) {
        String str[] = appurl.split("/");
        return str[str.length - 1];
    }

}
