/*
 * Holds the shared string names for talking to the Dart side: the channel names handed to the
 * event and method channel wrappers, and the map keys and event type values that RouteSingleton
 * puts into the events it sends. Flutter pairs channels by exact name, so each channel string must
 * match the one the Dart code opens.
 */
package com.example.module_flutter;

public class FlutterConfig {

    public static String METHOD_CHANNEL = "com.binfenyingyu.flipped/ai/method";
    public static String EVENT_CHANNEL = "com.binfenyingyu.flipped/ai/event";
    public static String CALL_FLUTTER_PAUSE_DIALOG = "showPauseDialog";
    public static String ROUTE_CHANNEL = "com.binfenyingyu.flipped/ai/route";

    /**
     * EVENT_TYPE_LABEL and EVENT_TYPE_DATA are the two keys of every event map RouteSingleton
     * builds, and TYPE_EVENT_INIT_ROUTE is the value it stores under the first key.
     */
    public static String EVENT_TYPE_LABEL = "type";
    public static String EVENT_TYPE_DATA = "data";
    public static String TYPE_EVENT_INIT_ROUTE = "initRoute";

    public static String METHOD_CHANNEL_IPA = "com.binfenyingyu.yinbiao/method";
    public static String EVENT_CHANNEL_IPA = "com.binfenyingyu.yinbiao/event";

    public static String EVENT_YINBIAO_CHANNEL = "com.elrivio.yinbiao_flutter/method";

    /**
     * 开始录音
     */
    public static String TYPE_EVENT_START_RECORD = "startRecord";

    /**
     * 取消录音
     */
    public static String TYPE_EVENT_CANCEL_RECORD = "cancelRecord";

    /**
     * 停止录音
     */
    public static String TYPE_EVENT_STOP_RECORD = "stopRecord";


    public static String CALL_FLUTTER_ACCESSTOKEN = "accessToken";

    public static String TYPE_EVENT_EVALUATION_RESULT = "onEvaluation";


}
