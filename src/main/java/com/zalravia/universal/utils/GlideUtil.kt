/*
 * Loads remote cover images into image views with Glide, in a few fixed sizes for vertical,
 * landscape and dub covers. Each method uses the given or bundled resource both while loading and
 * on failure. Most methods then apply GlideCropTransform with top cropping, followed by
 * GlideConerTransform. One method uses plain centerCrop instead, and the dub methods skip the
 * second transform. Fragment and activity overloads check the host's lifecycle first, while
 * context overloads start the load directly.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalravia.common.base.CommonActivity
import com.zalravia.universal.R

object GlideUtil {


    /**
     * A null width or height falls back to 500, so passing width = null and height = 300 crops to
     * 500 by 300.
     */
    fun displayCoverVertical(
        fragment: Fragment,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView,
        width: Int? = 500,
        height: Int? = 500
    ) {
        // Glide.with(fragment) and requireContext both throw when the fragment has no context, so
        // the load is skipped unless the fragment is added and not detached.
        if (fragment.isAdded && !fragment.isDetached) {
            Glide.with(fragment)
                .load(imageUrl)
                .error(errorRes)
                .placeholder(errorRes)
                .transform(
                    GlideCropTransform(
                        fragment.requireContext(),
                        width ?: 500,
                        height ?: 500,
                        GlideCropTransform.CropType.TOP
                    ),
                    GlideConerTransform(fragment.requireContext(), 8)
                )
                .into(imageView)
        }
    }

    /**
     * Uses a fixed 500 by 520 crop and corner argument 6, with the bundled vertical placeholder.
     */
    fun displayCoverVertical(
        context: Context,
        imageUrl: String,
        imageView: ImageView
    ) {
        Glide.with(context)
            .load(imageUrl)
            .error(R.mipmap.ic_place_bg_vertical)
            .placeholder(R.mipmap.ic_place_bg_vertical)
            .transform(
                GlideCropTransform(
                    context,
                    500, 520,
                    GlideCropTransform.CropType.TOP
                ),
                GlideConerTransform(context, 6)
            )
            .into(imageView)
    }
    /**
     * Null sizes fall back to 352 by 272, the same fixed size that the displayCoverLand overloads
     * use.
     */
    fun displayCoverLan(
        fragment: Fragment,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView,
        width: Int?,
        height: Int?
    ) {
        if (fragment.isAdded && !fragment.isDetached) {
            Glide.with(fragment)
                .load(imageUrl)
                .error(errorRes)
                .placeholder(errorRes)
                .transform(
                    GlideCropTransform(
                        fragment.requireContext(),
                        width ?: 352,
                        height ?: 272,
                        GlideCropTransform.CropType.TOP
                    ),
                    GlideConerTransform(fragment.requireContext(), 8)
                )
                .into(imageView)
        }
    }
    /**
     * Context twin of the fragment overload above, with the same 352 by 272 fallbacks.
     */
    fun displayCoverLan(
        context: Context,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView,
        width: Int?,
        height: Int?
    ) {

        // Nothing checks the context here, and Glide throws if the context is an activity that is
        // already destroyed.
        Glide.with(context)
            .load(imageUrl)
            .error(errorRes)
            .placeholder(errorRes)
            .transform(
                GlideCropTransform(
                    context,
                    width ?: 352,
                    height ?: 272,
                    GlideCropTransform.CropType.TOP
                ),
                GlideConerTransform(context, 8)
            )
            .into(imageView)

    }

    /**
     * Same as displayCoverLan with both sizes left null, guarded by the fragment's lifecycle.
     */
    fun displayCoverLand(
        fragment: Fragment,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView,
    ) {
        if (fragment.isAdded && !fragment.isDetached) {
            Glide.with(fragment)
                .load(imageUrl)
                .error(errorRes)
                .placeholder(errorRes)
                .transform(
                    GlideCropTransform(
                        fragment.requireContext(),
                        352, 272,
                        GlideCropTransform.CropType.TOP
                    ),
                    GlideConerTransform(fragment.requireContext(), 8)
                )
                .into(imageView)
        }
    }

    /**
     * Context twin of the fragment overload, with no lifecycle guard.
     */
    fun displayCoverLand(
        context: Context,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView,
    ) {
        Glide.with(context)
            .load(imageUrl)
            .error(errorRes)
            .placeholder(errorRes)
            .transform(
                GlideCropTransform(
                    context,
                    352, 272,
                    GlideCropTransform.CropType.TOP
                ),
                GlideConerTransform(context, 8)
            )
            .into(imageView)
    }

    /**
     * Skips the custom transforms and uses Glide's centerCrop, so the image fills the view and is
     * cropped at the center, with no corner transform.
     */
    fun displayCoverLand(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
    ) {
        Glide.with(context)
            .load(imageUrl)
            .error(R.mipmap.ic_place_bg_landscape)
            .placeholder(R.mipmap.ic_place_bg_landscape)
            .centerCrop()
            .into(imageView)
    }

    fun displayCoverLand(
        activity: CommonActivity,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView
    ) {
        // Glide throws when a load starts for a destroyed activity, so the load runs only while
        // the activity is alive; inside apply, this is the activity itself.
        activity?.apply {
            if (!isDestroyed) {
                Glide.with(this)
                    .load(imageUrl)
                    .error(errorRes)
                    .placeholder(errorRes)
                    .transform(
                        GlideCropTransform(
                            this,
                            352, 272,
                            GlideCropTransform.CropType.TOP
                        ),
                        GlideConerTransform(activity, 8)
                    )
                    .into(imageView)
            }
        }
    }


    /**
     * Dub cover at 600 by 400, with the crop only and no corner transform.
     */
    fun displayDubCoverLand(
        activity: CommonActivity,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView
    ) {
        activity?.apply {
            if (!isDestroyed) {
                Glide.with(this)
                    .load(imageUrl)
                    .error(errorRes)
                    .placeholder(errorRes)
                    .transform(
                        GlideCropTransform(
                            this,
                            600,
                            400,
                            GlideCropTransform.CropType.TOP
                        ),
                    )
                    .into(imageView)
            }
        }
    }

    /**
     * Smaller dub cover at 400 by 240, otherwise the same as displayDubCoverLand.
     */
    fun displayDubSmallCoverLand(
        activity: CommonActivity,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView
    ) {
        activity?.apply {
            if (!isDestroyed) {
                Glide.with(this)
                    .load(imageUrl)
                    .error(errorRes)
                    .placeholder(errorRes)
                    .transform(
                        GlideCropTransform(
                            this,
                            400,
                            240,
                            GlideCropTransform.CropType.TOP
                        ),
                    )
                    .into(imageView)
            }
        }
    }
}
