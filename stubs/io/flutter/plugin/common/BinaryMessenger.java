// Stand-in for the Flutter embedding (io.flutter): the messenger that channels talk through.
// No Dart VM runs here. Messages are plain Java objects: a method channel sends a MethodCall and
// gets back a reply envelope (see Envelope); an event channel receives "listen"/"cancel" calls and
// sends event envelopes. The Dart side is played by DartExecutor.setDartMessageHandler /
// DartExecutor.sendFromDart, which tests use.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Native to Dart: delivers message to the Dart-side handler of channel. */
    void send(String channel, Object message);

    /** Native to Dart with a reply; a channel nobody listens to on the Dart side replies null. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets the native handler that receives what Dart sends on channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
