/*
 * Stores the sink of the EVENT_YINBIAO_CHANNEL event channel. registerEventChannel makes this
 * object the listener of a new channel on the engine, and onSendEvent keeps whatever sink it is
 * given, possibly null, replacing any earlier one.
 */
package com.example.module_flutter

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel

object YinBiaoEventChannel : OnEventHandlerListener{

    private var eventSink: EventChannel.EventSink? = null

    override fun onSendEvent(eventSink: EventChannel.EventSink?) {
        this.eventSink = eventSink
    }

    /**
     * 注册EventChannel
     */
    fun registerEventChannel(flutterEngine: FlutterEngine) {
        // 设置EventChannel  name需要flutter和native的一致
        val eventChannel = FlutterPluginEventChannel.create(
            flutterEngine.dartExecutor,
            FlutterConfig.EVENT_YINBIAO_CHANNEL
        )
        eventChannel.setOnEventHandlerListener(this)
    }
}
