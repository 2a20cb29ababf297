/*
 * Builds a QMUI bottom grid sheet of WeChat and/or QQ share targets and runs the chosen share.
 * Callers chain setters to store an image or web parameters, a show option and an optional result
 * listener, then call create, which checks that state, adds the items through setItem and builds
 * the sheet. Each item carries a channel number (11, 12 WeChat; 21, 22 QQ) that the click listener
 * reads back to choose the share call.
 */
package com.zalravia.fanzhuan.widget

import android.content.DialogInterface
import android.graphics.Bitmap
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.util.QQShareUtil
import com.zalravia.library_res.R

/**
 * 自定义分享对话框
 */
class ShareDialog(var mContext: CommonActivity) : QMUIBottomSheet.BottomGridSheetBuilder(mContext) {
    /**
     * Image to share; when set, both WeChat channels send it instead of mShareParams.
     */
    private var mShareBitmap: Bitmap? = null
    /**
     * Web share parameters: the only payload the QQ channels use, and the WeChat fallback when no
     * bitmap is set.
     */
    private var mShareParams: ShareParams? = null

    /**
     * Selects which items setItem adds: QQ gives 21 and 22, WX gives 11 and 12, ALL gives all four
     * with WeChat first.
     */
    enum class ShowOption(showOption: Int) {
        SHOW_OPTION_QQ(0), SHOW_OPTION_WX(1), SHOW_OPTION_ALL(2)
    }

    /**
     * Null until setShowOption is called; create refuses to build while it is null.
     */
    private var mShowOption: ShowOption? = null
    /**
     * Optional; notified from the click handler for WeChat channels and from the QQ SDK callback
     * for QQ channels.
     */
    private var mResultListener: OnShareResultListener? = null

    private fun setItem() {
        if (mShowOption == null) return
        when (mShowOption!!) {
            ShowOption.SHOW_OPTION_QQ -> {
                addItem(
                    com.zalravia.library_res.R.drawable.svg_flip_share_qq_on,
                    "QQ好友",
                    21,
                    QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                )
                    .addItem(
                        com.zalravia.library_res.R.drawable.svg_flip_share_qqzone_on,
                        "QQ空间",
                        22,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                    )
            }
            ShowOption.SHOW_OPTION_WX -> {
                addItem(
                    com.zalravia.library_res.R.drawable.svg_flip_act_share_wechat_on,
                    "微信好友",
                    11,
                    QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                )
                    .addItem(
                        com.zalravia.library_res.R.drawable.svg_flip_act_share_cicle_on,
                        "微信朋友圈",
                        12,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                    )
            }
            ShowOption.SHOW_OPTION_ALL -> {
                addItem(
                    com.zalravia.library_res.R.drawable.svg_flip_act_share_wechat_on,
                    "微信好友",
                    11,
                    QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                )
                    .addItem(
                        com.zalravia.library_res.R.drawable.svg_flip_act_share_cicle_on,
                        "微信朋友圈",
                        12,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                    )
                    .addItem(
                        com.zalravia.library_res.R.drawable.svg_flip_share_qq_on,
                        "QQ好友",
                        21,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                    )
                    .addItem(
                        com.zalravia.library_res.R.drawable.svg_flip_share_qqzone_on,
                        "QQ空间",
                        22,
                        QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                    )
            }
        }
        // The sheet is dismissed before dispatching, so it closes whichever channel is tapped,
        // even when WeChat is missing.
        setOnSheetItemClickListener { dialog, itemView ->
            dialog.dismiss()
            // The tag is the number given as the third argument of addItem above, e.g. tapping
            // 微信朋友圈 yields 12.
            var shareChannel = itemView.tag as Int
            when (shareChannel) {
                11 -> {
                    // Shows the not-installed toast; the next check then leaves the handler, so
                    // neither a share call nor a success callback follows.
                    checkInstallWechat()
                    if (!WechatUtil.getWxApi().isWXAppInstalled) return@setOnSheetItemClickListener
                    // The bitmap wins when both are set; create guarantees at least one is
                    // non-null.
                    if (mShareBitmap != null) {
                        WechatUtil.WXShare_ImageToSesion(mShareBitmap!!)
                    } else if (mShareParams != null) {
                        WechatUtil.WXShare_WebToSession(mShareParams!!)
                    }
                }
                12 -> {
                    checkInstallWechat()
                    if (!WechatUtil.getWxApi().isWXAppInstalled) return@setOnSheetItemClickListener
                    if (mShareBitmap != null) {
                        WechatUtil.WXShare_ImageToTimeline(mShareBitmap!!)
                    } else if (mShareParams != null) {
                        WechatUtil.WXShare_WebToTimeline(mShareParams!!)
                    }
                }
                21 -> {
                    // With only a bitmap set, the QQ channels make no call, since they need web
                    // parameters.
                    if (mShareParams != null) {
                        QQShareUtil.shareToSession(mContext, mShareParams!!, object : IUiListener {
                            // QQ success is reported only when the QQ SDK calls onComplete; errors
                            // and cancels produce no callback.
                            override fun onComplete(response: Any?) {
                                mResultListener?.onSuccess()
                            }

                            override fun onError(uiError: UiError) {
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                }
                22 -> {
                    if (mShareParams != null) {
                        QQShareUtil.shareQQzone(mContext, mShareParams!!, object : IUiListener {
                            override fun onComplete(response: Any?) {
                                mResultListener?.onSuccess()
                            }

                            override fun onError(uiError: UiError) {
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                }
            }
            // For WeChat, success is reported right after the share request is sent, without
            // waiting for any WeChat result.
            if ((shareChannel == 11 || shareChannel == 12) && mResultListener != null) mResultListener!!.onSuccess()
        }
    }

    private fun checkInstallWechat() {
        // Only shows a toast; callers check installation again themselves to stop.
        if (!WechatUtil.getWxApi().isWXAppInstalled) {
            mContext.showToast("未安装微信客户端")
        }
    }

    /**
     * 配置分享相关参数
     * @param showOption 三种分享选项
     */
    fun setShowOption(showOption: ShowOption): ShareDialog {
        mShowOption = showOption
        return this
    }

    /**
     * 设置分享结果监听器
     */
    fun setOnShareResultListener(resultListener: OnShareResultListener): ShareDialog {
        mResultListener = resultListener
        return this
    }

    /**
     * 设置微信网页分享参数
     * @param params 分享参数实体对象，存放分享参数
     */
    fun setShareParams(params: ShareParams): ShareDialog {
        mShareParams = params
        return this
    }

    /**
     * 设置微信图片分享参数
     */
    fun setShareImage(bitmap: Bitmap): ShareDialog {
        mShareBitmap = bitmap
        return this
    }

    /**
     * 设置分享对话框消失监听器，正常情况下无需调用
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): ShareDialog {
        setOnBottomDialogDismissListener(listener)
        return this
    }

    fun create(): QMUIBottomSheet? {
        // Read as (no bitmap and no params) or no option: e.g. a bitmap with no option, or an
        // option with neither payload, both toast and return null.
        if (mShareBitmap == null && mShareParams == null || mShowOption == null) {
            mContext.showToast("分享参数与分享选项不能为空")
            return null
        }
        // Items and the click listener are attached only here, so setters must be called before
        // create.
        setItem()
        setAddCancelBtn(true)
        return build()
    }

    interface OnShareResultListener {
        fun onSuccess()
    }

}
