/*
 * Builds the share Bundle from ShareParams and hands it to the Tencent instance held by the app
 * context, either as a QQ friend share or as a QZone share. The context is cast to Activity before
 * sharing. If the app context has no Tencent instance, the safe call skips the share and the
 * listener is never notified.
 */
package com.zalravia.fanzhuan.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.zalravia.common.R
import com.zalravia.common.bean.ShareParams
import com.zalravia.fanzhuan.FlipAppContext

object QQShareUtil {
    /**
     * 分享到qq好友
     * @param context
     */
    fun shareToSession(context: Context?, shareParams: ShareParams, listener: IUiListener?) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        // An empty title falls back to the subtitle, so the subtitle may appear as both title and
        // summary.
        params.putString(
            QQShare.SHARE_TO_QQ_TITLE,
            if (TextUtils.isEmpty(shareParams.title)) shareParams.subTitle else shareParams.title
        )
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareParams.subTitle)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareParams.url)
        // The image key is left out when there is no image URL.
        if(!TextUtils.isEmpty(shareParams.url_img)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareParams.url_img);
        }
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0);
        // The app name is taken from the given context; a null context leaves the value null.
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context?.getString(R.string.app_name));
        LogUtils.tag("TAG_DEV_").d(params)
        FlipAppContext.flipAppContext.tencentInstance
            ?.shareToQQ(context as Activity?, params, listener)
    }

    /**
     * 分享到qq空间
     */
    fun shareQQzone(
        context: Context?,
        shareParams: ShareParams, listener: IUiListener?) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        // The title joins title and subtitle with a space, for example "A" and "B" becoming "A B",
        // and the subtitle is also sent as the summary.
        params.putString(QQShare.SHARE_TO_QQ_TITLE,
            "${shareParams.title} ${shareParams.subTitle}")
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareParams.subTitle)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareParams.url_img)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareParams.url)

        FlipAppContext.flipAppContext.tencentInstance
            ?.shareToQzone(context as Activity?, params, listener)
    }
}
