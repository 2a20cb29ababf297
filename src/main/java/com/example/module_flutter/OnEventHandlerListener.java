/*
 * Receives the EventSink when Dart subscribes to an event channel.
 */
package com.example.module_flutter;

import io.flutter.plugin.common.EventChannel;

public interface OnEventHandlerListener {

    void onSendEvent(EventChannel.EventSink events);
}
