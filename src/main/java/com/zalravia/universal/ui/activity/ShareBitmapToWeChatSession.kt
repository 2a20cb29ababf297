/*
 * Shares a link with a bitmap preview to a WeChat chat. The bitmap is turned into a thumbnail,
 * compressed to a 32*1024-byte budget, and then sent with the title, subtitle and target URL
 * through the activity's api handle.
 */
package com.zalravia.universal.ui.activity

import android.graphics.Bitmap
import com.zalravia.common.util.CompressUtil
import com.zalravia.universal.base.BaseUIShare
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.ShareUtil

internal fun shareBitmapToWeChatSession(
    myBitmap: Bitmap, title: String?, subTitle: String?,
    urlTarget: String, activity: BaseUIShare
) {
    var myBitmap = myBitmap
    // The thumbnail result is asserted non-null, so a failed thumbnail throws before anything is
    // shared.
    myBitmap = ImageUtil.createBitmapThumbnail(myBitmap, false)!!
    myBitmap = CompressUtil.bitmapCompress(myBitmap, 32 * 1024) // 32KB
    // Passing false is the only difference from the timeline variant, which passes true.
    ShareUtil.share2WeChat(title, subTitle, urlTarget, myBitmap, false, activity.api)

}
