/*
 * Finds the largest region of the source with the target proportions, centres it horizontally,
 * places it vertically by cropType, cuts it out and scales it to exactly width x height. width,
 * height and cropType decide both the result and the cache identity.
 */
package com.zalravia.common.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to the proportions width:height (px), keeping its top, centre or bottom part,
 * and scales the crop to width x height. Used for the landscape covers (GildeUtil, ImageLoadFactory).
 */
public class GlideCropTransform extends BitmapTransformation {

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    private static final String ID = "com.zalravia.common.util.glide.GlideCropTransform";
    private final int width;
    private final int height;
    private final CropType cropType;

    public GlideCropTransform(Context context, int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        // A null cropType becomes CENTER, which also gives hashCode a non-null value to take
        // ordinal() from.
        this.cropType = cropType == null ? CropType.CENTER : cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // A non-positive target size returns the source untouched.
        if (width <= 0 || height <= 0) return source;
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        int cropW = srcW;
        // Start from the full width: a 1000x800 source with target 320x180 gives cropH
        // round(562.5) = 563, which fits, so the crop is 1000x563.
        int cropH = Math.round(srcW * (float) height / width);
        // When the height does not fit, use the full height instead: an 800x300 source with target
        // 320x180 gives cropH 450 > 300, so cropW becomes round(533.3) = 533.
        if (cropH > srcH) {
            cropH = srcH;
            cropW = Math.round(srcH * (float) width / height);
        }
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1.
        cropW = Math.max(1, cropW);
        cropH = Math.max(1, cropH);
        // For the 800x300 case this is (800 - 533) / 2 = 133.
        int left = (srcW - cropW) / 2;
        int top;
        // For the 1000x800 case top is 0 for TOP, 237 for BOTTOM and 118 for CENTER.
        switch (cropType) {
            case TOP:
                top = 0;
                break;
            case BOTTOM:
                top = srcH - cropH;
                break;
            default:
                top = (srcH - cropH) / 2;
                break;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, cropW, cropH);
        // Scaling is skipped only when the crop already has the exact target size.
        if (cropW == width && cropH == height) return cropped;
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCropTransform)) return false;
        GlideCropTransform other = (GlideCropTransform) o;
        return other.width == width && other.height == height && other.cropType == cropType;
    }

    @Override
    public int hashCode() {
        return ((ID.hashCode() * 31 + width) * 31 + height) * 31 + cropType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The enum's name ends the key, so the three crop types get different cache entries.
        messageDigest.update((ID + width + "x" + height + cropType).getBytes(StandardCharsets.UTF_8));
    }
}
