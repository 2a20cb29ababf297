// Stand-in for the Flutter embedding (io.flutter): the reply/event envelope the stand-in channels
// pass over a BinaryMessenger instead of encoded bytes. A null envelope means "not implemented"
// (method channels) or "end of stream" (event channels).
package io.flutter.plugin.common;

public final class Envelope {
    public final boolean success;
    public final Object result;
    public final String errorCode;
    public final String errorMessage;
    public final Object errorDetails;

    private Envelope(boolean success, Object result, String errorCode, String errorMessage, Object errorDetails) {
        this.success = success;
        this.result = result;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    public static Envelope success(Object result) {
        return new Envelope(true, result, null, null, null);
    }

    public static Envelope error(String code, String message, Object details) {
        return new Envelope(false, null, code, message, details);
    }

    /** Hands a reply envelope to a MethodChannel.Result. */
    public static void deliver(Object reply, MethodChannel.Result result) {
        if (result == null) return;
        if (reply == null) {
            result.notImplemented();
        } else if (reply instanceof Envelope && !((Envelope) reply).success) {
            Envelope e = (Envelope) reply;
            result.error(e.errorCode, e.errorMessage, e.errorDetails);
        } else {
            result.success(reply instanceof Envelope ? ((Envelope) reply).result : reply);
        }
    }

    @Override
    public String toString() {
        return success ? "success(" + result + ")" : "error(" + errorCode + ", " + errorMessage + ")";
    }
}
