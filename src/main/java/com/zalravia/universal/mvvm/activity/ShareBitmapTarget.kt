/*
 * Glide target that, once the share image has loaded, sends a ShareEvent to a platform chosen by
 * its type: 0 for QQ, 1 for QQ Zone, 3 for a WeChat friend and 4 for WeChat Moments. Only the
 * WeChat branches use the thumbnail made from the loaded bitmap; the QQ branches pass the image
 * URL instead. Types 2 and above 4 do nothing.
 */
package com.zalravia.universal.mvvm.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.ShareUtil
import java.util.ArrayList

class ShareBitmapTarget(
    private val shareEvent: ShareEvent,
    private val activity: LanrenMainActivity,
    private val title: String,
    private val subTitle: String,
    private val urlTarget: String,
    private val urlImg: String,
    private val other: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(myBitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        var bitmap = ImageUtil.createBitmapThumbnail(myBitmap, false)
        when (shareEvent.type) {
            0 -> run {// "分享到QQ"
                ShareUtil.share2QQ(activity.mContext, title, subTitle, urlTarget, urlImg, other, activity.listener)
            }
            1 -> run {// "分享到QQ空间"
                // QQ Zone sharing takes a list of image URLs, and this list holds only urlImg.
                var imgList: ArrayList<String> = ArrayList()
                imgList.add(urlImg)
                ShareUtil.share2Qzone(activity.mContext, title, subTitle, urlTarget, imgList, activity.listener)
            }
            3 -> run { // "分享到微信好友"
                WechatUtil.checkInstalled()
                ShareUtil.share2WeChat(title, subTitle, urlTarget, bitmap, false, WechatUtil.getWxApi())
            }
            4 -> run {// "微信朋友圈"
                WechatUtil.checkInstalled()
                ShareUtil.share2WeChat(title, subTitle, urlTarget, bitmap, true, WechatUtil.getWxApi())
            }
        }
    }
}
