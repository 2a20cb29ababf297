/*
 * Holds shared Glide request options and helpers that load an image URL into an ImageView. The
 * options are mutable vars, so reassigning one changes what every later reader gets. Each display
 * helper picks a Glide scope from the given context, activity or fragment. Apart from the Context
 * overload, each skips the load when that scope can no longer host it. Each uses the caller's
 * resource as both placeholder and error image and applies a top crop, sometimes followed by a
 * corner transform.
 */
package com.zalravia.common.util.glide

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity

object GildeUtil {

    /**
     * Glide请求配置
     */
    var UserHeadPortraitOptions = RequestOptions.circleCropTransform()
        .error(R.mipmap.ic_userhead_boy)

    /**
     * Circle crop only: no placeholder or error image is set.
     */
    var GildeOptionsCircleNoEmpty = RequestOptions.circleCropTransform()

    /**
     * Glide请求配置
     */
    var GildeOptionsRadiu10 = RequestOptions.bitmapTransform(RoundedCorners(10))
        .placeholder(R.mipmap.ic_bg_empty_rcv_item)
        .error(R.mipmap.ic_bg_empty_rcv_item)


    var GildeOptions = RequestOptions.placeholderOf(R.mipmap.ic_bg_empty_rcv_item)
        .error(R.mipmap.ic_bg_empty_rcv_item)

    var GildeOptions2 = RequestOptions.placeholderOf(R.mipmap.ic_bg_empty_rcv_item2)
        .error(R.mipmap.ic_bg_empty_rcv_item2)


    /**
     * Same 10-pixel corner rounding as GildeOptionsRadiu10, but with the second empty-item image
     * as placeholder and error.
     */
    var GildeOptionsRadiu10_hight = RequestOptions.bitmapTransform(RoundedCorners(10))
        .placeholder(R.mipmap.ic_bg_empty_rcv_item2)
        .error(R.mipmap.ic_bg_empty_rcv_item2)


    /** The two options above under the names some callers use. */
    @get:JvmName("userHeadPortraitOptionsLower") val userHeadPortraitOptions get() = UserHeadPortraitOptions
    /**
     * On the JVM, the getter of UserHeadPortraitOptions, the getter of userHeadPortraitOptions and
     * this function would all be named getUserHeadPortraitOptions. The JvmName annotations give
     * the last two distinct names so the declarations do not clash.
     */
    @JvmName("userHeadPortraitOptionsFun") fun getUserHeadPortraitOptions() = UserHeadPortraitOptions
    @get:JvmName("gildeOptionsRadiu10HightLower") val gildeOptionsRadiu10_hight get() = GildeOptionsRadiu10_hight
    /**
     * Same renaming as above, for the clash with the getter of GildeOptionsRadiu10_hight.
     */
    @JvmName("gildeOptionsRadiu10HightFun") fun getGildeOptionsRadiu10_hight() = GildeOptionsRadiu10_hight

    var GildeOptionsRadiu10NoEmpty = RequestOptions.bitmapTransform(RoundedCorners(10))




    /**
     * Nothing is checked before loading, unlike the activity and fragment overloads. The crop runs
     * first, then the corner transform, in the order given.
     */
    fun displayCoverLand(context: Context, imageUrl: String, errorRes: Int, imageView: ImageView) {
        Glide.with(context).load(imageUrl).error(errorRes).placeholder(errorRes)
            .transform(
                GlideCropTransform(context, 352, 272, GlideCropTransform.CropType.TOP),
                GlideConerTransform(context, 8)
            ).into(imageView)
    }

    fun displayCoverLand(activity: CommonActivity, imageUrl: String, errorRes: Int, imageView: ImageView) {
        // Glide.with throws for a destroyed activity, so the load is dropped instead.
        if (activity.isDestroyed) return
        Glide.with(activity).load(imageUrl)
            .error(errorRes).placeholder(errorRes)
            .transform(
                GlideCropTransform(activity, 352, 272, GlideCropTransform.CropType.TOP),
                GlideConerTransform(activity, 8)
            )
            .into(imageView)
    }

    fun displayCoverLand(fragment: Fragment, imageUrl: String, errorRes: Int, imageView: ImageView) {
        // Returns before Glide.with and requireContext, which throws IllegalStateException for a
        // fragment with no host context.
        if (!fragment.isAdded || fragment.isDetached) return
        Glide.with(fragment).load(imageUrl).error(errorRes).placeholder(errorRes)
            .transform(
                GlideCropTransform(fragment.requireContext(), 352, 272, GlideCropTransform.CropType.TOP),
                GlideConerTransform(fragment.requireContext(), 8)
            ).into(imageView)
    }

    /**
     * Same guard and corner transform as the fragment displayCoverLand; only the crop arguments
     * differ.
     */
    fun displayCoverVertical(fragment: Fragment, imageUrl: String, errorRes: Int, imageView: ImageView) {
        if (!fragment.isAdded || fragment.isDetached) return
        Glide.with(fragment).load(imageUrl).error(errorRes).placeholder(errorRes)
            .transform(
                GlideCropTransform(fragment.requireContext(), 500, 520, GlideCropTransform.CropType.TOP),
                GlideConerTransform(fragment.requireContext(), 8)
            ).into(imageView)
    }

    /**
     * Applies the crop with no corner transform, unlike displayCoverLand.
     */
    fun displayDubCoverLand(
        activity: CommonActivity,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView
    ) {
        if (activity.isDestroyed) return
        Glide.with(activity).load(imageUrl).error(errorRes).placeholder(errorRes)
            .transform(GlideCropTransform(activity, 600, 400,  GlideCropTransform.CropType.TOP))
            .into(imageView)
    }

    /**
     * Identical to displayDubCoverLand except for smaller crop arguments.
     */
    fun displayDubSmallCoverLand(
        activity: CommonActivity,
        imageUrl: String,
        errorRes: Int,
        imageView: ImageView
    ) {
        if (activity.isDestroyed) return
        Glide.with(activity).load(imageUrl).error(errorRes).placeholder(errorRes)
            .transform(GlideCropTransform(activity, 400, 240, GlideCropTransform.CropType.TOP))
            .into(imageView)

    }

}
