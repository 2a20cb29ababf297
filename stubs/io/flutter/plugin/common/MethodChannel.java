// Stand-in for the Flutter embedding (io.flutter): a named method channel. Calls from Dart
// (DartExecutor.sendFromDart with a MethodCall) reach the MethodCallHandler; invokeMethod sends a
// MethodCall to the Dart-side handler, whose reply envelope reaches the Result.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = message instanceof MethodCall ? (MethodCall) message : new MethodCall(String.valueOf(message), null);
            final boolean[] replied = {false};
            try {
                handler.onMethodCall(call, new Result() {
                    @Override
                    public void success(Object result) {
                        if (replied[0]) throw new IllegalStateException("Reply already submitted");
                        replied[0] = true;
                        reply.reply(Envelope.success(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        if (replied[0]) throw new IllegalStateException("Reply already submitted");
                        replied[0] = true;
                        reply.reply(Envelope.error(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        if (replied[0]) throw new IllegalStateException("Reply already submitted");
                        replied[0] = true;
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                Log.e(TAG, "Failed to handle method call " + call.method + " on " + name, e);
                // A handler that replied and then threw keeps its first reply here, whereas
                // Flutter replies again and that second reply throws IllegalStateException.
                if (!replied[0]) {
                    replied[0] = true;
                    // The stack trace goes into the error details, whereas Flutter leaves the
                    // details null and sends the trace in a separate stacktrace field.
                    reply.reply(Envelope.error("error", e.getMessage(), Log.getStackTraceString(e)));
                }
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), reply -> Envelope.deliver(reply, callback));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
