/*
 * Keeps the latest EventSink from the route event channel and sends init-route events through it.
 * registerRouteChannel must run on an engine first. When Dart then listens, onSendEvent stores the
 * sink, and only after that does setInitRoute(map) deliver anything. Each event is a two-entry map
 * holding the type label and the data.
 */
package com.example.module_flutter;

import android.util.Log;

import androidx.collection.ArrayMap;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;

public class RouteSingleton implements OnEventHandlerListener {

    private static final String TAG = "EventChannel单例";
    private static RouteSingleton singleton;


    private RouteSingleton() {
    }

    /**
     * The nested holder class builds the one instance when it is first loaded, so every call
     * returns that same object.
     */
    public synchronized static RouteSingleton getSingleton() {
        if (singleton == null) {
            singleton = SINGLETON.instance;
        }
        return singleton;
    }

    private static class SINGLETON {
        private static RouteSingleton instance = new RouteSingleton();
    }

    private EventChannel.EventSink eventSink = null;

    @Override
    public void onSendEvent(EventChannel.EventSink events) {
        eventSink = events;
    }

    /**
     * 注册路由事件通道
     */
    public void registerRouteChannel(FlutterEngine engine) {
        FlutterPluginEventChannel eventChannel = FlutterPluginEventChannel.create(engine.getDartExecutor(), FlutterConfig.ROUTE_CHANNEL);
        eventChannel.setOnEventHandlerListener(this);
    }

    public void setInitRoute(HashMap<String, String> map) {
        Log.e(TAG, "eventSink = " + eventSink);
        ArrayMap<String, Object> objectHashMap = new ArrayMap<>(2);
        objectHashMap.put(FlutterConfig.EVENT_TYPE_LABEL, FlutterConfig.TYPE_EVENT_INIT_ROUTE);
        objectHashMap.put(FlutterConfig.EVENT_TYPE_DATA, map);
        // An event sent before Dart listens is dropped. Only the logged null sink shows it.
        if (eventSink != null) {
            eventSink.success(objectHashMap);
        }

    }

    /**
     * Sends through the given sink instead of the stored one and leaves eventSink unchanged.
     */
    public void setInitRoute(EventChannel.EventSink sinkNew, HashMap<String, ?> map) {
        Log.e(TAG, "eventSink = " + sinkNew);
        ArrayMap<String, Object> objectHashMap = new ArrayMap<>(2);
        objectHashMap.put(FlutterConfig.EVENT_TYPE_LABEL, FlutterConfig.TYPE_EVENT_INIT_ROUTE);
        objectHashMap.put(FlutterConfig.EVENT_TYPE_DATA, map);
        if (sinkNew != null) {
            sinkNew.success(objectHashMap);
        }

    }

}
