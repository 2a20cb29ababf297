// Stand-in for the Flutter embedding (io.flutter): tells Dart the app's lifecycle state by
// sending "AppLifecycleState.*" strings on "flutter/lifecycle".
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;

public class LifecycleChannel {
    public static final String CHANNEL = "flutter/lifecycle";
    private final BinaryMessenger messenger;
    private String lastState;

    public LifecycleChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public String getLastState() {
        return lastState;
    }

    private void send(String state) {
        lastState = state;
        // Sends the plain String, not the codec-encoded bytes that Flutter sends.
        messenger.send(CHANNEL, state);
    }

    public void appIsInactive() {
        send("AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        send("AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        send("AppLifecycleState.paused");
    }

    public void appIsDetached() {
        send("AppLifecycleState.detached");
    }
}
