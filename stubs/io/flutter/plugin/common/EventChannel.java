// Stand-in for the Flutter embedding (io.flutter): a named event channel. A "listen" MethodCall
// from Dart (DartExecutor.sendFromDart) calls StreamHandler.onListen with a sink; events put into
// the sink are sent to the Dart-side handler of the channel as Envelope objects (null = end of
// stream). DartExecutor.listenFromDart does both steps for a test.
package io.flutter.plugin.common;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            private EventSink activeSink;

            @Override
            public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
                MethodCall call = message instanceof MethodCall ? (MethodCall) message : new MethodCall(String.valueOf(message), null);
                if ("listen".equals(call.method)) {
                    if (activeSink != null) {
                        handler.onCancel(null);
                    }
                    activeSink = new Sink();
                    try {
                        handler.onListen(call.arguments, activeSink);
                        reply.reply(Envelope.success(null));
                    } catch (RuntimeException e) {
                        activeSink = null;
                        reply.reply(Envelope.error("error", e.getMessage(), null));
                    }
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        reply.reply(Envelope.error("error", "No active stream to cancel", null));
                        return;
                    }
                    activeSink = null;
                    // An exception from onCancel propagates here, unlike Flutter, which catches it
                    // and replies with an error envelope.
                    handler.onCancel(call.arguments);
                    reply.reply(Envelope.success(null));
                } else {
                    reply.reply(null);
                }
            }
        });
    }

    private final class Sink implements EventSink {
        private boolean ended;

        @Override
        public void success(Object event) {
            // An old sink still sends after a cancel or a new listen, unlike Flutter, whose sink
            // goes silent once it is no longer the active one.
            if (!ended) messenger.send(name, Envelope.success(event));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (!ended) messenger.send(name, Envelope.error(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void endOfStream() {
            if (ended) return;
            ended = true;
            messenger.send(name, null);
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
