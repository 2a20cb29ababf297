// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): called when a session ends.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
