/*
 * Wraps a Flutter EventChannel and hands the EventSink from each Dart subscription to a listener,
 * which then sends events through it. The instance registers itself as the stream handler as soon
 * as it is created, so the listener should be set before Dart starts listening.
 */
package com.example.module_flutter;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.Locale;

public class FlutterPluginEventChannel implements EventChannel.StreamHandler {

    private static final String TAG = "EventChannel";

    private String channel;

    private OnEventHandlerListener listener;

    /**
     * The constructor is private, so create is the only way in; the channel stays registered even
     * if the caller drops the returned wrapper.
     */
    private FlutterPluginEventChannel(BinaryMessenger messenger, String channel) {
        this.channel = channel;
        EventChannel eventChannel = new EventChannel(messenger, channel);
        eventChannel.setStreamHandler(this);
    }

    public static FlutterPluginEventChannel create(BinaryMessenger messenger, String channel) {
        return new FlutterPluginEventChannel(messenger, channel);
    }

    public void setOnEventHandlerListener(OnEventHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        Log.d(TAG, String.format(Locale.CHINA, "【%1$s】---> call onListen method ", channel));
        // The sink is not stored here, so if no listener is set yet it is dropped and never handed
        // over later. A new sink arrives only when Dart listens again.
        if (listener != null) {
            listener.onSendEvent(events);
        }
    }

    /**
     * Only logs the cancel. The listener is not notified, so any sink it holds is not cleared.
     */
    @Override
    public void onCancel(Object arguments) {
        Log.d(TAG, String.format(Locale.CHINA, "【%1$s】---> call onCancel method ", channel));
    }
}
