/*
 * A Glide RequestListener that watches results without consuming them: both callbacks return
 * false, so Glide goes on to update the target.
 */
package com.zalravia.common.factory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * glide图片请求  操作监听
 */
public final class OnImageRequestImpl<T> implements RequestListener<T> {

    /**
     * Returning false lets Glide show the error drawable and call the target's onLoadFailed.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof Drawable) {

        } else if (resource instanceof Bitmap) {
        } else if (resource instanceof File) {
        }
        // Returning true would stop Glide from giving the resource to the target.
        return false;
    }
}
