// Stand-in for the audio_service Flutter plugin (com.ryanheise.audioservice): only remembers
// which cached engine the plugin should use.
package com.ryanheise.audioservice;

public class AudioServicePlugin {
    private static String flutterEngineId = "audio_service_engine";

    public static void setFlutterEngineId(String id) {
        flutterEngineId = id;
    }

    public static String getFlutterEngineId() {
        return flutterEngineId;
    }
}
