package com.zalravia.universal.utils;

import android.content.Context;

/**
 * Rounds the corners of an image by a radius in dp. It is the app's corner transformation.
 */
public class GlideConerTransform extends com.zalravia.common.util.glide.GlideConerTransform {

    public GlideConerTransform(Context context, int radiusDp) {
        super(context, radiusDp);
    }
}
