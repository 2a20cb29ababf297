/*
 * Turns three kinds of broadcast into two callbacks, connect and lost, on the supplied CallBack:
 * Bluetooth headset connection changes, wired headset plug events and audio-becoming-noisy events.
 * The companion registers the receiver for the plug action or the noisy action, each with its own
 * filter, and unregisters it. Bluetooth changes reach onReceive only if a filter holding that
 * action is also registered. A receiver registered for both actions is removed from both by one
 * unregister call, because Android drops every filter of that receiver.
 */
package com.zalravia.common.receiver

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

class HeadsetBroadcastReceiver(val callback: CallBack) : BroadcastReceiver() {
    private val tag = "HeadSetBR"

    override fun onReceive(context: Context?, intent: Intent?) {
        //蓝牙连接监听
        when {
            // The connection state defaults to -1 when the extra is missing, which matches no
            // branch, so no callback runs. The two in-between states only log.
            TextUtils.equals(intent?.action, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) -> {
                when (intent?.getIntExtra(
                    BluetoothProfile.EXTRA_STATE,
                    -1
                )) {
                    BluetoothProfile.STATE_CONNECTING -> Log.d(tag, "蓝牙: 连接中...")
                    BluetoothProfile.STATE_CONNECTED -> {
                        Log.d(tag, "蓝牙: 连接成功")
                        callback.headsetConnect()
                    }
                    BluetoothProfile.STATE_DISCONNECTING -> Log.d(tag, "蓝牙: 失去连接中...")
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Log.d(tag, "蓝牙: 失去连接")
                        callback.headsetLost()
                    }
                }
            }
            //插耳监听
            TextUtils.equals(intent?.action, Intent.ACTION_HEADSET_PLUG) -> {
                when {
                    intent != null -> {
                        // Only state 0 (unplugged) and state 1 (plugged) trigger callbacks. A
                        // missing extra or any other value is ignored.
                        if (intent.hasExtra("state")) {
                            when (intent.getIntExtra("state", 0)) {
                                0 -> {
                                    Log.d(tag, "插耳: 未接入耳机")
                                    callback.headsetLost()
                                }
                                1 -> {
                                    Log.d(tag, "插耳: 已经接入耳机")
                                    callback.headsetConnect()
                                }
                            }
                        }
                    }
                }
            }
            //断开连接监听
            TextUtils.equals(intent?.action, AudioManager.ACTION_AUDIO_BECOMING_NOISY) -> {
                Log.d(tag, "断开连接")
                callback.headsetLost()
            }
        }
    }

    /**
     * The receiver keeps no state, so either method may fire twice in a row. For example, a noisy
     * broadcast followed by an unplug calls headsetLost twice.
     */
    interface CallBack {
        /**
         * 1.蓝牙耳机连接成功 2.有线耳机插入
         */
        fun headsetConnect()

        /**
         * 1.蓝牙耳机失去连接 2.有线耳机拔出 3.断开连接
         */
        fun headsetLost()
    }

    companion object {
        fun registerHeadsetReceiver(
            context: Context,
            receiver: HeadsetBroadcastReceiver
        ) {
            // Only the wired plug action is added here. ACTION_HEADSET_PLUG is sticky, so it is
            // delivered right after registering, and a callback fires at once with the current
            // plug state.
            val intentFilter = IntentFilter()

            //有线耳机插拔状态广播
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)

            // From API 33 the receiver is registered as exported, so broadcasts from the system
            // and from other apps can reach it. Older versions use the overload without a flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(receiver, intentFilter)
            }

        }

        fun registerAudioNosyReceiver(
            context: Context,
            receiver: HeadsetBroadcastReceiver
        ) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
        }

        /**
         * 注销蓝牙耳机监听
         */
        fun unRegisterReceiver(
            context: Context,
            receiver: HeadsetBroadcastReceiver?
        ) {
            // A null receiver is a no-op. Unregistering a receiver that is not registered makes
            // Android throw IllegalArgumentException.
            receiver?.let {
                context.unregisterReceiver(receiver)
            }
        }
    }
}
