/*
 * A Glide bitmap target that, once the image has loaded, shares the page's title, subtitle and
 * link through the ShareUtil call picked by shareEvent.type. The loaded bitmap is first shrunk to
 * a thumbnail. The share2WeChat branches first check that WeChat is installed.
 */
package com.zalravia.universal.mvvm.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.ShareUtil

class GoToShareTarget(private val shareEvent: ShareEvent, private val activity: ProgramActivity,
                      private val title:String, private val subTitle:String, private val urlTarget:String, private val urlImg:String, private val other:String) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(myBitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        // The thumbnail is built on every load, before the switch, but only types 3 and 4 use it;
        // the QQ and Qzone branches pass urlImg instead.
        val bitmap =
            ImageUtil.createBitmapThumbnail(myBitmap, false)
        // Only types 0, 1, 3 and 4 are handled; any other value, 2 included, falls through and
        // nothing is shared.
        when (shareEvent.type) {
            0 -> ShareUtil.share2QQ(
                activity,
                title,
                subTitle,
                urlTarget,
                urlImg,
                other,
                activity.listener
            )
            1 -> {
                // share2Qzone takes a list of image URLs, so the single urlImg is wrapped as a
                // one-element list.
                val images: ArrayList<String> = ArrayList()
                images.add(urlImg)
                ShareUtil.share2Qzone(
                    activity,
                    title,
                    subTitle,
                    urlTarget,
                    images,
                    activity.listener
                )
            }
            3 -> {
                // The return leaves onResourceReady with only the toast shown, so no share is
                // attempted.
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    activity.showBlackStyleToast("没有安装微信")
                    return
                }
                ShareUtil.share2WeChat(
                    title,
                    subTitle,
                    urlTarget,
                    bitmap,
                    false,
                        activity.api
                )
            }
            // Same as type 3, except that the flag passed to share2WeChat is true instead of
            // false.
            4 -> {
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    activity.showBlackStyleToast("没有安装微信")
                    return
                }
                ShareUtil.share2WeChat(
                    title,
                    subTitle,
                    urlTarget,
                    bitmap,
                    true,
                        activity.api
                )
            }
        }
    }
}
