package com.zalravia.universal.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to the proportions width:height (in px), keeping its top, centre or bottom part,
 * so a tall cover shows its head rather than its middle.
 */
public class GlideCropTransform extends BitmapTransformation {

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    private static final String ID = "com.zalravia.universal.utils.GlideCropTransform";
    private final int width;
    private final int height;
    private final CropType cropType;

    public GlideCropTransform(Context context, int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType == null ? CropType.CENTER : cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        if (width <= 0 || height <= 0) {
            return source;
        }
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        // The largest part of the source with the wanted proportions.
        int cropW = srcW;
        int cropH = Math.round(srcW * (float) height / width);
        if (cropH > srcH) {
            cropH = srcH;
            cropW = Math.round(srcH * (float) width / height);
        }
        int left = (srcW - cropW) / 2;
        int top;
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
        if (cropW == srcW && cropH == srcH) {
            return source;
        }
        return Bitmap.createBitmap(source, left, top, Math.max(1, cropW), Math.max(1, cropH));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCropTransform)) {
            return false;
        }
        GlideCropTransform other = (GlideCropTransform) o;
        return other.width == width && other.height == height && other.cropType == cropType;
    }

    @Override
    public int hashCode() {
        return ((ID.hashCode() * 31 + width) * 31 + height) * 31 + cropType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + "x" + height + cropType).getBytes(Charset.forName("UTF-8")));
    }
}
