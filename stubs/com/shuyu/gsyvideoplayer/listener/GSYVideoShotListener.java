// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): receives a snapshot of the current video frame.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
