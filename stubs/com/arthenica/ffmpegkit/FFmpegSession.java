// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): one finished run.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final ReturnCode returnCode;
    private final String failStackTrace;

    FFmpegSession(String[] arguments, ReturnCode returnCode, String failStackTrace) {
        this.arguments = arguments;
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
    }

    public String[] getArguments() {
        return arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /**
     * Given text here; in FFmpegKit, a thrown exception's stack trace.
     */
    public String getFailStackTrace() {
        return failStackTrace;
    }
}
