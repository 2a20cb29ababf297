// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): there is no ffmpeg binary here, so every run
// ends at once with return code 1 and a message saying so.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(arguments, new ReturnCode(1), "ffmpeg is not available in this build");
        if (completeCallback != null) completeCallback.apply(session);
        return session;
    }
}
