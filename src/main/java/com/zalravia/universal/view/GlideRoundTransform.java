package com.zalravia.universal.view;

import android.content.Context;

import com.zalravia.universal.utils.GlideConerTransform;

/**
 * Rounds an image's corners with the default radius of 4 dp.
 */
public class GlideRoundTransform extends GlideConerTransform {

    public GlideRoundTransform(Context context) {
        super(context, 4);
    }
}
