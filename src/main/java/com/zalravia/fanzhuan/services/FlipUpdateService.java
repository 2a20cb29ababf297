/*
 * Downloads an APK from the URL in the start intent, shows progress in a notification and opens
 * the system installer when done. onStartCommand goes foreground, picks a file in external storage
 * named after the URL's last path segment, posts the notification and starts updateRunnable on a
 * new thread. That thread calls downloadUpdateFile, which streams the body to the file and
 * messages updateHandler on the main looper. It sends DOWNLOAD for each new tenth, then
 * DOWNLOAD_COMPLETE; updateRunnable sends DOWNLOAD_FAIL on error. The handler raises the shared
 * percentage and renotifies, launches installation, or cancels the notification and stops.
 */
package com.zalravia.fanzhuan.services;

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
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.AllKt;
import com.zalravia.common.util.FileUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.ui.activity.FlipMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FlipUpdateService extends Service {
    /**
     * Message codes for updateHandler: DOWNLOAD advances progress by one tenth, while
     * DOWNLOAD_FAIL and DOWNLOAD_COMPLETE end the service.
     */
    private static final int DOWNLOAD = 2;
    private static final int DOWNLOAD_FAIL = 1;
    private static final int DOWNLOAD_COMPLETE = 0;
    public static String downloadDir = "app/download/";
    private String apkUrl = "";
    private File updateDir = null;
    private File updateFile = null;
    /**
     * Percent shown in the notification; only updateHandler changes it, adding 10 per DOWNLOAD
     * message.
     */
    private int percentage = 0;
    private NotificationManager updateNotificationManager = null;
    private Notification.Builder updateNotification = null;
    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;
    private RemoteViews contentView = null;
    private MyBinder mBinder = new MyBinder();

    public class MyBinder extends Binder {
        FlipUpdateService getService() { //返回当前Service对象。
            return FlipUpdateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    String mChannelId = "UpdateApp_01";
    String mChannelName = "UpdateApp";
    /**
     * The foreground notification and every later notify and cancel share this id, so they all
     * replace or remove one notification.
     */
    int mNotificationId = 10005;

    @Override
    public void onCreate() {
        super.onCreate();
        updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0; low importance, with lights, vibration and
            // sound off, keeps the progress updates silent.
            NotificationChannel channel = new NotificationChannel(mChannelId, mChannelName, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setShowBadge(true);
            channel.setBypassDnd(true);
            updateNotificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On Android 8.0 and later, this puts the service in the foreground under mNotificationId
        // before any other work.
        startForegroundForService();
        apkUrl = intent.getStringExtra(IntentConfigKt.getINTENTKEY_URL());
        // If storage is not mounted, updateDir and updateFile keep their earlier values, which are
        // null on a first start. The resulting exception in updateRunnable is caught there and
        // reported as DOWNLOAD_FAIL.
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            updateDir = new File(FileUtil.INSTANCE.getExternalStorageDir());
            updateFile = new File(updateDir.getPath(), SbuAppName(apkUrl));
        }
        updateIntent = new Intent(this, FlipMainActivity.class);
        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE;
        // earlier versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);
        }
        contentView = new RemoteViews(getPackageName(), R.layout.flip_update_notification_layout);
        contentView.setTextViewText(R.id.notificationTitle, "应用更新");
        contentView.setTextViewText(R.id.notificationPercent, percentage + "%");
        contentView.setProgressBar(R.id.notificationProgress, 100, percentage, false);
//Android 8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateNotification = new Notification.Builder(this)
                    .setChannelId(mChannelId)
                    .setContentTitle("应用更新")
                    .setContentText("")
                    .setProgress(100, 1, false)
                    .setContentIntent(updatePendingIntent);
        } else {
            updateNotification = new Notification.Builder(this)
                    .setContentTitle("应用更新")
                    .setContentText("")
                    .setOngoing(true)
                    .setProgress(100, 1, false)
                    .setContentIntent(updatePendingIntent);
        }
        updateNotificationManager.notify(mNotificationId, updateNotification.build());
        new Thread(new updateRunnable()).start();//开启线程更新
        // Not sticky: if the system kills the service, it is not restarted without a new start
        // intent, so an interrupted download is not resumed.
        return Service.START_NOT_STICKY;
    }

    private void startForegroundForService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(this)
                    .setChannelId(mChannelId)
                    .setContentTitle("应用更新")
                    .setContentText("")
                    .setProgress(100, 0, false);
            startForeground(mNotificationId, builder.build());
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        return super.startService(service);
    }

    /**
     * 下载更新文件 更新Notification信息
     */
    public long downloadUpdateFile(String down_url, File file) throws Exception {
        // Runs on the updateRunnable thread. It throws on a non-200 response or any I/O error,
        // after closing the connection and streams, and returns 0 on success.
        int down_step = 0;// 提示step
        int totalSize; // 总大小
        int downloadCount = 0; // 已经下载好的大小
        int updateCount = 0; // 当前进度（十分之几）
        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(down_url).openConnection();
        try {
            httpURLConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            httpURLConnection.setConnectTimeout(10 * 1000);// 超时：10秒
            httpURLConnection.setReadTimeout(20 * 1000);// 下载时间
            // Content length is -1 when the server does not send it. In that case updateCount
            // stays 0, so no DOWNLOAD messages are sent, only the final DOWNLOAD_COMPLETE.
            totalSize = httpURLConnection.getContentLength();//总大小
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                outputStream = new FileOutputStream(file, false);//文件存在则覆盖掉
                int readLength;
                byte buffer[] = new byte[2048];
                /*读取大文件*/
                while ((readLength = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readLength);
                    downloadCount += readLength;
                    // Tenths done, computed in long so downloadCount * 10 cannot overflow int; for
                    // example, 250,000 of 1,000,000 bytes gives 2.
                    updateCount = totalSize > 0 ? (int) ((long) downloadCount * 10 / totalSize) : 0;
                    // down_step rises by at most one per read. If one read jumps two tenths, the
                    // second DOWNLOAD is sent on the next read that still finds updateCount above
                    // down_step.
                    if (updateCount > down_step) {
                        down_step++;
                        Message message = updateHandler.obtainMessage();
                        message.what = DOWNLOAD;
                        updateHandler.sendMessage(message);
                    }
                }
                // Reached once read returns -1 at end of stream; updateRunnable sends nothing on
                // success, so this is the only completion message.
                Message message = updateHandler.obtainMessage();
                message.what = DOWNLOAD_COMPLETE;
                updateHandler.sendMessage(message);
            } else {
                throw new Exception("fail!");
            }
        } catch (Exception ex) {
            throw ex;
        } finally {
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
            if (inputStream != null)
                inputStream.close();
            if (outputStream != null)
                outputStream.close();
        }
        return 0;
    }

    /**
     * Bound to the main looper, so notification updates, startActivity and stopSelf run on the
     * main thread, while the download thread only posts messages.
     */
    private Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    LogUtil.INSTANCE.e("updateFile:" + updateFile.getAbsolutePath());
                    Uri uri = Uri.fromFile(updateFile);
                    // Replaces the file URI with a content URI from FileProvider, under the
                    // authority AllKt.AUTHARITYNAME returns, which the installer can read once
                    // granted.
                    uri = FileProvider.getUriForFile(FlipUpdateService.this, AllKt.AUTHARITYNAME(FlipUpdateService.this), updateFile);
                    Intent installIntent = new Intent();
                    installIntent.setAction(Intent.ACTION_VIEW);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // Needed because the activity is started from a service rather than from an
                    // activity.
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//需要获取临时读取权限
                    startActivity(installIntent);
                    updateNotificationManager.cancel(mNotificationId);
                    stopSelf();
                    break;
                case DOWNLOAD_FAIL:  //下载失败
                    updateNotificationManager.cancel(mNotificationId);
                    stopSelf();// 停掉服务
                    break;
                case DOWNLOAD:
                    // Ten DOWNLOAD messages take the bar from 0 to 100.
                    percentage += 10;
                    updateNotification.setProgress(100, percentage, false);
                    updateNotificationManager.notify(mNotificationId, updateNotification.build());
                    break;
            }
        }
    };

    private class updateRunnable implements Runnable {
        /**
         * Obtained when the runnable is built and sent only on failure; success is reported by
         * downloadUpdateFile itself.
         */
        Message message = updateHandler.obtainMessage();

        public void run() {
            message.what = DOWNLOAD_COMPLETE;
            try {
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                }
                downloadUpdateFile(apkUrl, updateFile);
            } catch (Exception ex) {
                ex.printStackTrace();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
            }
        }
    }

    /**
     * Returns the text after the last '/', so a/b/app.apk gives app.apk. split drops trailing
     * empty strings, so a/b/ gives b.
     */
    private String SbuAppName(String down_url) {
        String[] result = down_url.split("/");
        return result[result.length - 1];
    }
}
