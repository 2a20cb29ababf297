/*
 * Implements the preview library's media loader with Glide. displayImage and displayGifImage load
 * a URL into an ImageView, bind the request to the fragment's lifecycle, and report success or
 * failure to the MySimpleTarget callback. Both listeners return false, so after the callback runs
 * Glide still sets the loaded image in the view, or handles the error. onStop and clearMemory pass
 * on to Glide's request pausing and memory cache.
 */
package com.zalravia.common.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget

class ImagePreviewLoader() : IZoomMediaLoader {

    override fun displayImage(
        fragment: Fragment,
        imageUrl: String,
        imageView: ImageView,
        mySimpleTarget: MySimpleTarget,
    ) {
        // asBitmap decodes even an animated source as a single still frame.
        Glide.with(fragment)
            .asBitmap()
            .load(imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    mySimpleTarget.onResourceReady();
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The GlideException is not passed on; the callback always receives null.
                    mySimpleTarget.onLoadFailed(null)
                    return false
                }
            })
            .into(imageView)
    }

    override fun displayGifImage(
        fragment: Fragment,
        imageUrl: String,
        imageView: ImageView,
        mySimpleTarget: MySimpleTarget,
    ) {
        Glide.with(fragment)
            .asGif()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .listener(object : RequestListener<GifDrawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    mySimpleTarget.onLoadFailed(null)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    mySimpleTarget.onResourceReady()
                    return false
                }
            })
            .into(imageView)
    }

    override fun onStop(fragment: Fragment) {
        // Pauses this fragment's Glide requests.
        Glide.with(fragment).onStop()
    }

    override fun clearMemory(c: Context) {
        // Clears Glide's memory cache for the whole app; Glide requires this call on the main
        // thread.
        Glide.get(c).clearMemory()
    }
}
