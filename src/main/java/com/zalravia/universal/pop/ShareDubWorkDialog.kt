/*
 * Shows a bottom sheet that shares one dubbing work to WeChat chat, WeChat timeline, QQ or Qzone.
 * onClick maps each share button to a target code from 0 to 3. shareDubWork then reads the work
 * number and cover from the arguments, builds the share link and calls the matching share helper.
 * The Sina row is hidden when the view is bound; its click would only post ShareEvent(2) on RxBus.
 */
package com.zalravia.universal.pop

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.library_model.bean.DubModuleMaterialData
import com.zalravia.universal.R
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.view.ToastNormal

import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * Share sheet for one dubbing work. The link comes from dubData.workNo and the thumbnail from its
 * cover picture; both are kept in the arguments, so a dialog the system recreates shares the same
 * work.
 */
class ShareDubWorkDialog() : BaseBottomDialog(),
  View.OnClickListener {
  /**
   * Only the two strings are stored. With the no-argument constructor, arguments stay null and
   * requireArguments in shareDubWork throws.
   */
  constructor(dubData: DubModuleMaterialData) : this() {
    arguments = Bundle().apply {
      putString("workNo", dubData.workNo)
      putString("materialCoverPic", dubData.materialCoverPic)
    }
  }

  private lateinit var mRlCancel: RelativeLayout
  private lateinit var rl_back: RelativeLayout
  private lateinit var rl_share_wechat:RelativeLayout
  private lateinit var rl_share_wechat_group:RelativeLayout
  private lateinit var rl_share_sina:RelativeLayout
  private lateinit var rl_share_qq:RelativeLayout
  private lateinit var rl_share_qzone:RelativeLayout

  /**
   * Shows a toast on error or completion and stays silent on cancel; it is passed only to the
   * Qzone share, while QQ gets null.
   */
  var listener: IUiListener = object : IUiListener {
    override fun onError(uiError: UiError) {
      ToastNormal.makeText(context,"分享失败",Toast.LENGTH_SHORT).show()
    }

    override fun onComplete(o: Any) {
      ToastNormal.makeText(context,"分享完成",Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {

    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
  }

  override fun bindView(v: View) {
    initView(v)
    initEvent()
    initData()
    // Hidden after the listeners are attached, so the Sina row keeps a handler the user cannot
    // reach.
    rl_share_sina.visibility = View.GONE
  }

  private fun initView(popView: View) {
    mRlCancel = popView.findViewById(R.id.rl_cancel)
    rl_share_wechat = popView.findViewById(R.id.rl_share_wechat)
    rl_share_wechat_group = popView.findViewById(R.id.rl_share_wechat_group)
    rl_share_sina = popView.findViewById(R.id.rl_share_sina)
    rl_share_qq = popView.findViewById(R.id.rl_share_qq)
    rl_share_qzone = popView.findViewById(R.id.rl_share_qzone)
    rl_back = popView.findViewById(R.id.rl_back)

  }

  private fun initEvent() {
    mRlCancel.setOnClickListener(this)
    rl_share_wechat.setOnClickListener(this)
    rl_share_wechat_group.setOnClickListener(this)
    rl_share_sina.setOnClickListener(this)
    rl_share_qq.setOnClickListener(this)
    rl_share_qzone.setOnClickListener(this)
    rl_back.setOnClickListener(this)
  }

  /**
   * Share buttons leave the sheet open; only back and cancel dismiss it.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.rl_back,R.id.rl_cancel -> dismiss()
      R.id.rl_share_wechat -> { shareDubWork(0) }
      R.id.rl_share_wechat_group -> { shareDubWork(1) }
      R.id.rl_share_qq -> { shareDubWork(2) }
      R.id.rl_share_qzone -> { shareDubWork(3) }
      R.id.rl_share_sina -> { RxBus.getInstance().postEvent(ShareEvent(2)) }
    }
  }


  private fun initData() {

  }

  private fun shareDubWork(shareTarget: Int){
    // A missing workNo throws here because of !!. A missing or null cover falls back to an empty
    // string.
    var url = NetWorkConfig.getShareProductionUrl(requireArguments().getString("workNo")!!)
    var imgUrl = requireArguments().getString("materialCoverPic", "")
    // This params object is used only by the two WeChat branches; QQ and Qzone take the same title
    // and link as separate arguments.
    var params = ShareParams(
      "我刚刚完成了一段配音作品，快来看看吧！！！",
      "",
      url,
      null,
      imgUrl,
      null
    )
    // Any target outside 0–3 shares nothing.
    when(shareTarget){
      0 -> {
        WechatUtil.WXShare_WebToSession(params)
      }

      1 -> {
        WechatUtil.WXShare_WebToTimeline(params)
      }

      2 -> {
        ShareUtil.share2QQ(context,"我刚刚完成了一段配音作品，快来看看吧！！！","",url, imgUrl,"",null)
      }

      3 -> {
        // Qzone takes a list of images, so the single cover is wrapped; an empty cover still gives
        // a list of one empty string.
        val images = ArrayList<String>()
        images.add(imgUrl)
        ShareUtil.share2Qzone(context,"我刚刚完成了一段配音作品，快来看看吧！！！","",url,images,listener)

      }


    }

  }


  override fun getDimAmount(): Float {
    return 0.4f
  }

  override fun getLayoutRes(): Int {
    return R.layout.pop_share
  }
}
