package com.zalravia.universal.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.WechatUtil
import com.zalravia.universal.R
import com.zalravia.universal.utils.ShareUtil

/**
 * Share sheet for one community post: WeChat chat, WeChat timeline, QQ or Qzone. The link is the
 * post's page on the H5 site (like the lesson and dubbing share links) and the post's text is the
 * share's description. Back and cancel close the sheet; the share rows close it after sharing.
 */
class SharePostDialog(
    context: Context,
    private val commentId: String?,
    private val text: String?
) : BottomSheetDialog(context, R.style.BottomDialogNew) {

    private val title = "分享一条社区动态"

    init {
        setContentView(R.layout.pop_share)
        findViewById<View>(R.id.rl_share_sina)?.visibility = View.GONE
        findViewById<View>(R.id.rl_share_code_view)?.visibility = View.GONE
        findViewById<View>(R.id.rl_back)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.rl_cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.rl_share_wechat)?.setOnClickListener { share(0) }
        findViewById<View>(R.id.rl_share_wechat_group)?.setOnClickListener { share(1) }
        findViewById<View>(R.id.rl_share_qq)?.setOnClickListener { share(2) }
        findViewById<View>(R.id.rl_share_qzone)?.setOnClickListener { share(3) }
    }

    private val shareUrl: String
        get() = "${NetWorkConfig.getH5Url()}#/share/post?commentId=$commentId"

    /** 0 WeChat chat, 1 WeChat timeline, 2 QQ, 3 Qzone. */
    private fun share(target: Int) {
        val content = text ?: ""
        when (target) {
            0 -> WechatUtil.WXShare_WebToSession(ShareParams(title, content, shareUrl))
            1 -> WechatUtil.WXShare_WebToTimeline(ShareParams(title, content, shareUrl))
            2 -> ShareUtil.share2QQ(context, title, content, shareUrl, "", "", null)
            3 -> ShareUtil.share2Qzone(context, title, content, shareUrl, ArrayList(), null)
        }
        dismiss()
    }
}
