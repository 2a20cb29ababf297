package com.zalravia.universal.utils;

import android.graphics.Bitmap;

/**
 * Makes the small thumbnail that a share to WeChat carries with it (the app refuses big ones).
 */
public class ImageUtil {

    /** Longest side of a share thumbnail, in pixels. */
    private static final int THUMB_SIZE = 150;

    private ImageUtil() {
    }

    /**
     * The bitmap scaled so that its longest side is at most 150 px, keeping its proportions; a
     * smaller bitmap is copied as it is. With needRecycle the source bitmap is recycled when a new
     * one was made. Null in, null out.
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap, boolean needRecycle) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        if (needRecycle && thumb != bitmap) {
            bitmap.recycle();
        }
        return thumb;
    }
}
