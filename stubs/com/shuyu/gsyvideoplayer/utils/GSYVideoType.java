// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): how every player scales the video (one process-wide setting).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** Keep the video's aspect ratio inside the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Force 16:9. */
    public static final int SCREEN_TYPE_16_9 = 1;
    /** Force 4:3. */
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Keep the aspect ratio and fill the view, cropping. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretch to the view. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() { return showType; }

    public static void setShowType(int type) { showType = type; }
}
