// Stand-in for the Flutter embedding (io.flutter): the engine's Dart executor and message hub.
// No Dart code runs; executeDartEntrypoint only records the entrypoint. Native handlers set with
// setMessageHandler are reached by sendFromDart (what Dart would send); what native code sends
// goes to handlers set with setDartMessageHandler (what Dart would receive), so a test can play
// the Dart side.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.Envelope;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> nativeHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private DartEntrypoint entrypoint;
    private List<String> entrypointArgs = Collections.emptyList();
    private boolean attached = true;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (entrypoint != null) {
            // Like the real executor: an engine runs one entrypoint only.
            return;
        }
        entrypoint = dartEntrypoint;
        entrypointArgs = dartEntrypointArgs == null ? Collections.<String>emptyList() : new ArrayList<>(dartEntrypointArgs);
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public List<String> getEntrypointArgs() {
        return entrypointArgs;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void onAttachedToJNI() {
        attached = true;
    }

    /** Detached executors drop messages in both directions. */
    public void onDetachedFromJNI() {
        attached = false;
    }

    // ---- native side ----

    @Override
    public void send(String channel, Object message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler handler = attached ? dartHandlers.get(channel) : null;
        if (handler == null) {
            if (callback != null) callback.reply(null);
            return;
        }
        handler.onMessage(message, callback == null ? reply -> { } : callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) nativeHandlers.remove(channel);
        else nativeHandlers.put(channel, handler);
    }

    // ---- Dart side (played by tests) ----

    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) dartHandlers.remove(channel);
        else dartHandlers.put(channel, handler);
    }

    public boolean hasMessageHandler(String channel) {
        return nativeHandlers.containsKey(channel);
    }

    /** Delivers message to the native handler of channel, as Dart would; replies null if none. */
    public void sendFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = attached ? nativeHandlers.get(channel) : null;
        BinaryReply r = reply == null ? x -> { } : reply;
        if (handler == null) {
            r.reply(null);
            return;
        }
        handler.onMessage(message, r);
    }

    /** Calls method on a native MethodChannel, as Dart would, and hands the reply to result. */
    public void invokeMethodFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        sendFromDart(channel, new MethodCall(method, arguments), reply -> Envelope.deliver(reply, result));
    }

    /** Starts listening on a native EventChannel, as Dart would; events arrive in sink. */
    public void listenFromDart(String channel, Object arguments, final EventChannel.EventSink sink) {
        setDartMessageHandler(channel, (message, reply) -> {
            if (message == null) {
                sink.endOfStream();
            } else if (message instanceof Envelope && !((Envelope) message).success) {
                Envelope e = (Envelope) message;
                sink.error(e.errorCode, e.errorMessage, e.errorDetails);
            } else {
                sink.success(message instanceof Envelope ? ((Envelope) message).result : message);
            }
        });
        sendFromDart(channel, new MethodCall("listen", arguments), null);
    }

    /** Stops listening on a native EventChannel, as Dart would. */
    public void cancelFromDart(String channel, Object arguments) {
        sendFromDart(channel, new MethodCall("cancel", arguments), null);
        setDartMessageHandler(channel, null);
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }

        @Override
        public String toString() {
            return "DartEntrypoint(" + pathToBundle + ", function: " + dartEntrypointFunctionName + ")";
        }
    }
}
