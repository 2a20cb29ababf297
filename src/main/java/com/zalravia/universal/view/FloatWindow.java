/*
 * Places a FloatView in a system overlay window that spans the screen width, 500 px from the top,
 * and lets the user drag it vertically. init must run before attach, detach, show or hide, and
 * each of those throws through checkException if the view, WindowManager or layout params are
 * missing. Locking from the view adds FLAG_NOT_TOUCHABLE to the window and posts an ongoing
 * notification whose tap starts AudioService with COMMOND_UNLOCK; unlocking removes the flag
 * again. detach clears the saved lock, cancels that notification and removes the view, so attach
 * and detach go in pairs.
 */
package com.zalravia.universal.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.PackageUtil;

public class FloatWindow {
    private FloatView mView;
    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    /**
     * Raw screen Y of the last applied drag position, not of the first touch.
     */
    private int startY;//记录开始坐标
    /**
     * Set once a drag actually moves the window, so the following up event is not treated as a
     * tap.
     */
    private boolean hasMove = false;//是否滑动

    /**
     * Shared by showNotificationLock and hideNotificationLock, so cancel removes the same
     * notification.
     */
    private int notice_id = 1314;

    public FloatWindow(Context context) {
        mContext = context;
    }

    public FloatWindow init() {
        mWindowManager = getWindowManager(mContext);
        mLayoutParams = getLayoutParams();
        mView = new FloatView(mContext);
        mView.setOnLockListener(new FloatView.OnClickListener() {
            @Override
            public void onLockClick() {
                //跟新界面样式
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//设置FLAG_NOT_TOUCHABLE不可以点击
                // An offset of 0 only pushes the changed flags to the window; this needs the view
                // to be attached, which holds because checkLock runs after addView.
                updateFloatWindowPosition(0);
                showNotificationLock();
                Toast.makeText(mContext,"桌面字幕已锁定~",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnlockClick() {
                //跟新界面样式
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//去掉FLAG_NOT_TOUCHABLE可以点击
                updateFloatWindowPosition(0);
                Toast.makeText(mContext,"桌面字幕已解锁~",Toast.LENGTH_SHORT).show();
            }
        });
        setDefaultFloatWindowGestureListener();
        return this;
    }

    private WindowManager.LayoutParams getLayoutParams() {
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //8.0以上特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0, overlay windows must use TYPE_APPLICATION_OVERLAY;
            // TYPE_SYSTEM_ALERT is only used below that.
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        //不会获取焦点 | 可以点击；图片格式，效果为背景透明
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;

        mLayoutParams.gravity = Gravity.START | Gravity.TOP;//默认左上角
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Starting offset in pixels from the top, since gravity is TOP; drags add their offsets to
        // it.
        mLayoutParams.y = 500;
        return mLayoutParams;
    }

    private FloatWindow updateFloatWindowPosition(int off_y) {
        // Accumulates rather than sets, e.g. y 500 with an offset of -30 becomes 470.
        mLayoutParams.y += off_y;
        mWindowManager.updateViewLayout(mView, mLayoutParams);
        return this;
    }

    private WindowManager getWindowManager(Context context) {
        // Cached, so repeated calls reuse the first service lookup.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    private void setDefaultFloatWindowGestureListener() {
        mView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    hasMove = false;

                    startY = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    int y = (int) event.getRawY();

                    int off_y = y - startY;
                    // Moves under 5 px are skipped without updating startY, so small steps add up:
                    // from 100, a move to 103 is ignored and one to 106 shifts the window by 6.
                    if (off_y == 0 || Math.abs(off_y) < 5) {
                        break;
                    }
                    //按y方向的偏移量移动窗口
                    updateFloatWindowPosition(off_y);

                    // Rebased so the next offset is measured from where the window was just moved
                    // to.
                    startY = y;

                    hasMove = true;
                    break;

                case MotionEvent.ACTION_UP:
                    // A touch that never passed the 5 px threshold counts as a tap and toggles the
                    // controls.
                    if (!hasMove){
                        mView.setBackgroundPressed();
                    }
                    hasMove = false;
                    break;

                default:
                    break;
            }
            // Returns false, so this listener does not consume the event.
            return false;
        });
    }

    /**
     * Fails fast, naming the calling method, if init has not run.
     */
    private void checkException(String methodName) {
        String className = getClass().getSimpleName();
        String prefix = className + "." + methodName + ": ";
        if (mView == null) {
            throw new RuntimeException(prefix + "View should not be null.");
        }

        if (mWindowManager == null) {
            throw new RuntimeException(prefix + "WindowManager should not be null.");
        }

        if (mLayoutParams == null) {
            throw new RuntimeException(prefix + "WindowManager.LayoutParams should not be null.");
        }
    }

    public void attach() {
        checkException("attach()");
        mWindowManager.addView(mView, mLayoutParams);
        // Re-applies a saved lock only after addView, since locking updates the window layout.
        mView.checkLock();
    }

    public void detach() {
        checkException("detach()");
        // Clears the saved lock and the bus subscriptions before the view leaves the window.
        mView.destory();
        hideNotificationLock();
        mWindowManager.removeView(mView);
    }

    public void show() {
        checkException("show()");
        if (mView.getVisibility() != View.VISIBLE) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        checkException("hide()");
        if (mView.getVisibility() != View.GONE) {
            mView.setVisibility(View.GONE);
        }
    }

    private void showNotificationLock() {
        //创建通知
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //安卓8.0以上
            createNotificationChannel(notificationManager);
        }
        // Channel id is the package name plus .notice and must match the one created in
        // createNotificationChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, PackageUtil.getNowApplication(mContext) + ".notice");
        //小图标
        builder.setSmallIcon(R.drawable.desktop_pic_lock);
        //大图标
        Bitmap largeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon);
        builder.setLargeIcon(largeBitmap);
        //标题
        builder.setContentTitle("桌面字幕已经被锁定啦~");
        //内容
        builder.setContentText("点击即可取消锁定");
        //是否点击后消失
        builder.setAutoCancel(true);
        //只提醒一次
        builder.setOnlyAlertOnce(true);
        //常驻通知
        builder.setOngoing(true);
        //优先级
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        //显示通知的时间,默认就是系统时间
        builder.setShowWhen(false);

        //添加点击后动作
        Intent contianBand = new Intent(mContext, AudioService.class);
        // The tap starts AudioService with the unlock command instead of touching the view
        // directly.
        contianBand.putExtra("COMMOND", AudioService.COMMOND_UNLOCK);
        PendingIntent pendingIntent;
        // Android 12 and above require an explicit mutability flag on PendingIntents; request code
        // 4 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on each
        // lock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getService(
                    mContext, 4, contianBand,PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getService(
                    mContext, 4, contianBand, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        builder.setContentIntent(pendingIntent);

        //创建通知
        if (notificationManager != null) {
            // Reusing notice_id replaces an earlier lock notification instead of stacking another.
            notificationManager.notify(notice_id, builder.build());
        }
    }

    //创建渠道
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager notificationManager) {
        // Creating a channel whose id already exists is allowed, so this can run on every lock.
        NotificationChannel channel = new NotificationChannel(PackageUtil.getNowApplication(mContext) + ".notice", "解锁通知栏", NotificationManager.IMPORTANCE_HIGH);
        //呼吸灯
        channel.enableLights(false);
        // 通知时是否震动
        channel.enableVibration(false);
        //锁屏上的显示方式
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        //是否允许桌面标识
        channel.setShowBadge(true);
        //绕过免打扰
        channel.setBypassDnd(true);
        notificationManager.createNotificationChannel(channel);
    }

    private void hideNotificationLock() {
        // Cancelling an id with no notification showing does nothing, so detach can call this
        // whether or not the window was locked.
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notice_id);
        }
    }
}
