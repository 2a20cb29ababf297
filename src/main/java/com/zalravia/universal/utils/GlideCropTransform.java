package com.zalravia.universal.utils;

import android.content.Context;

/**
 * Crops an image to the width:height ratio, keeping its top, centre or bottom. It is the app's
 * crop transformation; it keeps its own CropType because callers name it through this class.
 */
public class GlideCropTransform extends com.zalravia.common.util.glide.GlideCropTransform {

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    public GlideCropTransform(Context context, int width, int height, CropType cropType) {
        super(context, width, height, cropType == null ? null
                : com.zalravia.common.util.glide.GlideCropTransform.CropType.valueOf(cropType.name()));
    }
}
