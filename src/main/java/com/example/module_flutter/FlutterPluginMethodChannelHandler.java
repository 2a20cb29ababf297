/*
 * Wraps a Flutter MethodChannel and forwards each incoming call, together with its Result, to one
 * listener that must answer it. The handler registers itself on creation. getMethodChannel exposes
 * the same channel, so native code can also invoke methods on the Dart side over it.
 */
package com.example.module_flutter;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;

public class FlutterPluginMethodChannelHandler implements MethodChannel.MethodCallHandler {

    private static final String TAG = "MethodChannel";

    private String channel;

    private MethodChannel methodChannel;

    private OnMethodHandlerListener listener;

    public MethodChannel getMethodChannel() {
        return methodChannel;
    }
    private FlutterPluginMethodChannelHandler(BinaryMessenger messenger, String channel) {
        this.channel = channel;
        methodChannel = new MethodChannel(messenger, channel);
        methodChannel.setMethodCallHandler(this);
    }

    /**
     * Only one listener is held. Setting a new one replaces the old one from the next incoming
     * call on.
     */
    public void setOnMethodHandlerCallBackListener(OnMethodHandlerListener listener) {
        this.listener = listener;
    }

    public static FlutterPluginMethodChannelHandler create(BinaryMessenger messenger, String channel) {
        return new FlutterPluginMethodChannelHandler(messenger, channel);
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // With no listener the call is only logged and result is left unanswered, so nothing is
        // sent back to the Dart caller.
        if (listener != null) {
            listener.onMethodCall(call, result);
        } else {
            Log.d(TAG, String.format(Locale.CHINA, "【%1$s】---> OnMethodCallBackListener is not implemented", channel));
        }
    }
}
