/*
 * Turns headset and media button broadcasts into numbered commands sent to AudioService through
 * wakeful service starts. When audio becomes noisy (headphones unplugged), it sends start/pause
 * only if the service is playing. Media keys map directly to a command, with next and previous
 * depending on the line status. The headset hook key is counted instead: presses less than 500 ms
 * apart are grouped, and a delayed handler message picks play/pause, next or previous by click
 * count. Static fields keep click count, last click time and key-down state between broadcasts,
 * and a partial wake lock stays held while handler messages are pending.
 */
package com.zalravia.universal.receiver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.service.AudioService;

public class MediaButtonIntentReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = "ButtonIntentReceiver";
    private static final boolean DEBUG = false;
    /**
     * Milliseconds, compared with KeyEvent event times. It is the gap that still joins headset
     * clicks into one group, and the delay before a group of fewer than three clicks is acted on.
     */
    private static final int DOUBLE_CLICK = 500;
    /**
     * Held-key time in ms after which a repeated down event posts a long-press message.
     */
    private static final int LONG_PRESS_DELAY = 1000;

    private static final int MSG_LONG_PRESS_TIMEOUT = 1;
    private static final int MSG_HEADSET_DOUBLE_CLICK_TIMEOUT = 2;
    /**
     * Static so these values carry over between onReceive calls made on different receiver
     * instances.
     */
    private static int mClickCounter = 0;
    private static long mLastClickTime = 0;
    private static boolean mDown = false;
    /**
     * Created lazily, and set back to null when released so the next press makes a new one.
     */
    private static PowerManager.WakeLock mWakeLock = null;

    // Numeric commands are those understood by AudioService; the variant depends on the line status
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            int command;
            switch (msg.what) {
                // A long-press message does nothing when handled. It only counts as pending work
                // in releaseWakeLockIfHandlerIdle.
                case MSG_LONG_PRESS_TIMEOUT:
                   break;
                case MSG_HEADSET_DOUBLE_CLICK_TIMEOUT:
                    // arg1 is the click count captured when the message was posted, and obj is the
                    // Context.
                    int clickCount = msg.arg1;
                    // One click toggles play/pause. Two clicks go to the next file or sentence and
                    // three to the previous one. Both fall back to play/pause when the line status
                    // is neither replace type, and any other count does nothing.
                    switch (clickCount) {
                        case 1:
                            command = AudioService.COMMOND_START_PAUSE;
                            break;
                        case 2:
                            command = AudioService.COMMOND_START_PAUSE;
                            switch (TypeConstant.getLineStatus((Context) msg.obj)) {
                                case TypeConstant.Type_Line_Repalce_File:
                                    command = AudioService.COMMOND_NEXT_FILE;
                                    break;
                                case TypeConstant.Type_Line_Repalce_Sent:
                                    command = AudioService.COMMOND_NEXT_SENT;
                                    break;
                            }
                            break;
                        case 3:
                            command = AudioService.COMMOND_START_PAUSE;
                            switch (TypeConstant.getLineStatus((Context) msg.obj)) {
                                case TypeConstant.Type_Line_Repalce_File:
                                    command = AudioService.COMMOND_LAST_FILE;
                                    break;
                                case TypeConstant.Type_Line_Repalce_Sent:
                                    command = AudioService.COMMOND_LAST_SENT;
                                    break;
                            }
                            break;
                        default:
                            return;
                    }
                    startService((Context) msg.obj, command);
                    break;
            }
        }
    };

    /**
     * Sends the command as the COMMOND extra and flags MEDIA_BUTTON. startWakefulService holds a
     * wake lock for the service start. Any exception is printed and dropped, so the press is lost.
     */
    private static void startService(Context context, int commond) {
        try {
            Intent i = new Intent(context, AudioService.class);
            i.putExtra("COMMOND", commond);
            i.putExtra("MEDIA_BUTTON", true);
            startWakefulService(context, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lock is not reference counted, so several acquires need one release. The 10 s timeout on
     * each acquire lets it lapse even if it is never released. The message is then posted after
     * delay ms.
     */
    private static void acquireWakeLockAndSendMessage(Context context, Message msg, long delay) {
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "Audio : Listener headset button");
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire(10000);
        mHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Returns early while either message type is queued, so a pending click group keeps the device
     * awake until it fires.
     */
    private static void releaseWakeLockIfHandlerIdle() {
        if (mHandler.hasMessages(MSG_LONG_PRESS_TIMEOUT)
                || mHandler.hasMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT)) {
            return;
        }

        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String intentAction = intent.getAction();
        if(AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())){
            //拔出耳机
                AudioService service = AudioService.getInstance();
                // Start/pause toggles, so it is sent only when the service exists and is playing.
                // This way unplugging never starts playback.
                if (service != null && service.isPlaying()) {
                    startService(context, AudioService.COMMOND_START_PAUSE);
                }
        }else if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            // A media button intent without a KeyEvent extra is ignored.
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null) {
                return;
            }
            int keycode = event.getKeyCode();
            int action = event.getAction();
            long eventtime = event.getEventTime();
            int status = TypeConstant.getLineStatus(context);
            // A closed line status disables all button handling, and the broadcast is left
            // unconsumed.
            if (status == TypeConstant.Type_Line_close) {
                return;
            }
            // -10086 marks keys with no command. This includes next and previous when the line
            // status is neither replace type; such events fall through without being consumed.
            int command = -10086;
            switch (keycode) {
                case KeyEvent.KEYCODE_MEDIA_NEXT://87
                    switch (TypeConstant.getLineStatus(context)) {
                        case TypeConstant.Type_Line_Repalce_File:
                            command = AudioService.COMMOND_NEXT_FILE;
                            break;
                        case TypeConstant.Type_Line_Repalce_Sent:
                            command = AudioService.COMMOND_NEXT_SENT;
                            break;
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS://88
                    switch (TypeConstant.getLineStatus(context)) {
                        case TypeConstant.Type_Line_Repalce_File:
                            command = AudioService.COMMOND_LAST_FILE;
                            break;
                        case TypeConstant.Type_Line_Repalce_Sent:
                            command = AudioService.COMMOND_LAST_SENT;
                            break;
                    }
                    break;
                case KeyEvent.KEYCODE_HEADSETHOOK://79
                    command = AudioService.COMMOND_START_PAUSE;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE://127
                    command = AudioService.COMMOND_PAUSE;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE://85
                    command = AudioService.COMMOND_START_PAUSE;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY://126
                    command = AudioService.COMMOND_Play;
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP://86
                    command = AudioService.COMMOND_STOP;
                    break;
                default:
                    break;
            }
            if (command != -10086) {
                // Down events act. Any other action cancels a pending long press and clears mDown
                // so the next down counts as a new press.
                if (action == KeyEvent.ACTION_DOWN) {
                    if (mDown) {
                        // While the key is held, repeat downs for play/pause or play post a
                        // long-press message once more than 1000 ms have passed since the last
                        // headset click time. mLastClickTime is only set by headset hook clicks.
                        if ((AudioService.COMMOND_START_PAUSE == command
                                || AudioService.COMMOND_Play == command)
                                && mLastClickTime != 0
                                && (eventtime - mLastClickTime) > LONG_PRESS_DELAY) {
                            acquireWakeLockAndSendMessage(context,
                                    mHandler.obtainMessage(MSG_LONG_PRESS_TIMEOUT, context), 0);
                        }
                    } else if (event.getRepeatCount() == 0) { //没有重复动作
                        if (keycode == KeyEvent.KEYCODE_HEADSETHOOK) {
                            // A click 500 ms or more after the previous one starts a new group.
                            // Example: clicks at 0 and 300 ms give count 2. The message for count
                            // 1 is removed, and count 2 fires at 800 ms and sends next.
                            if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                mClickCounter = 0;
                            }
                            mClickCounter++;
                            mHandler.removeMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT);
                            Message msg = mHandler.obtainMessage(
                                    MSG_HEADSET_DOUBLE_CLICK_TIMEOUT, mClickCounter, 0, context);
                            // A third click fires at once with delay 0 and resets the counter, so
                            // the next click starts a new group.
                            long delay = mClickCounter < 3 ? DOUBLE_CLICK : 0;
                            if (mClickCounter >= 3) {
                                mClickCounter = 0;
                            }
                            mLastClickTime = eventtime;
                            acquireWakeLockAndSendMessage(context, msg, delay);
                        } else {
                            // Other keys act at once on their first down, with no grouping or wake
                            // lock.
                            startService(context, command);
                        }
                        mDown = true;
                    }
                } else {
                    mHandler.removeMessages(MSG_LONG_PRESS_TIMEOUT);
                    mDown = false;
                }
                // Consumes the event when the broadcast is ordered, so lower-priority receivers do
                // not also handle it.
                if (isOrderedBroadcast()) {
                    abortBroadcast();
                }
                // Runs on every handled event and leaves the lock held only while a delayed
                // message is still queued.
                releaseWakeLockIfHandlerIdle();
            }
        }

    }
}
