/*
 * Shows the user's invite page. initData asks the view model to load invite info, then observes it
 * so that each value fills the list, code, total and message and rebinds the share, copy and cash
 * buttons. Share requests arrive as ShareEvent objects over RxBus, not as direct calls. goToShare
 * logs an analytics event, loads the app icon with Glide and, once the bitmap is ready, sends to
 * QQ, Qzone or WeChat by event type. The one subscription lives in sbShare and is registered with
 * RxSubscriptions; it is dropped before any re-subscribe and in onDestroy.
 */
package com.zalravia.universal.mvvm.activity.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.util.showToast
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityMyInviteLayoutBinding
import com.zalravia.universal.model.MyInviteInfo
import com.zalravia.universal.mvvm.adapter.MyInviteListAdapter
import com.zalravia.universal.mvvm.viewmodel.ShareInviteViewModel
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.utils.showRewardFundDialog

class MyInviteActivity : CommonVMActivity<ShareInviteViewModel>() {
    private lateinit var binding: ActivityMyInviteLayoutBinding

    /**
     * Created on first access in initRcv; updateView later feeds new data into this same instance.
     */
    private val adapter: MyInviteListAdapter by lazy {
        MyInviteListAdapter()
    }

    /**
     * binding is lateinit, so touching it before this method has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ActivityMyInviteLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "我的邀请"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On API 35 and up only the status bar padding is added to the title; below that,
        // immersive(darkMode = true) is applied first, then the same padding.
        if (Build.VERSION.SDK_INT >= 35) {
            binding.activityMyInviteTitle.statusPadding()
        }else{
            immersive(darkMode = true)
            binding.activityMyInviteTitle.statusPadding()
        }
        initRcv()
    }

    override fun initData() {
        // The load is requested before the observer is attached; every value the observer gets,
        // null included, goes to updateView.
        mViewModel.getMyInviteInfo_2()
        initShareEvent()
        mViewModel.myInviteInfo.observe(this) {
            updateView(it)
        }
    }
    
    /**
     * Null until initShareEvent runs; kept so the same subscription can be removed later.
     */
    private var sbShare:rx.Subscription?=null
    //分享、
    private fun initShareEvent() {
        // Drops any earlier subscription first, so a second call does not leave two subscribers
        // that would each share on one event.
        sbShare?.run { RxSubscriptions.remove(this) }
        sbShare = RxBus.getInstance().toObservable(ShareEvent::class.java)
            .subscribe{ shareEvent ->
                shareEvent?.let { goToShare(it) }
            }
        RxSubscriptions.add(sbShare)
    }

    private fun goToShare(shareEvent: ShareEvent) {
        // Types 0 and 1 log the QQ counter, 2 the Sina counter, 3 and 4 the WeChat counter; any
        // other type logs nothing.
        when (shareEvent.type) {
            0, 1 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_qq))
            2 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_sina))
            3, 4 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_wx))
        }
        val iconUrl: String
        val shareUrl: String
        val title: String
        val subTitle: String
        val other: String
        // The package name picks the icon and also forms the store link, e.g.
        // pkgname=com.ixbefen.elrivio.
        val isXiaomi = PackageUtil.getNowApplication(this).equals("com.ixbefen.elrivio")
        shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=" + PackageUtil.getNowApplication(this)
        iconUrl = if (isXiaomi) {
            "https://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0854b851a441145c110b0bd6a68c59f0c9da3a238"
        } else {
            "https://image.example/app/lanren/180.png"
        }
        title = "英语音标-音标学习神器"
        subTitle = "英语音标支持英音和美音，含48个国际音标及相似音标的对比，内置教学视频，支持音标跟读打分，含音标和字母组合的对照表，支持自然拼读示范发音及背单词。"
        other = ""

        // The share waits for the icon bitmap because the WeChat branches send it. If the load
        // fails, onResourceReady is never called and nothing is shared.
        Glide.with(this).asBitmap().load(iconUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                myBitmap: Bitmap,
                glideAnimation: Transition<in Bitmap>?
            ) {
                // 得到Bitmap
                ImageUtil.createBitmapThumbnail(myBitmap, false)
                // The QQ and Qzone calls pass the icon as a URL along with listener. The WeChat
                // calls pass the bitmap, and the boolean is false for type 3 and true for type 4
                // (moments).
                when (shareEvent.type) {
                    0 ->// qq分享
                        ShareUtil.share2QQ(
                            this@MyInviteActivity, title, subTitle, shareUrl, iconUrl, other, listener
                        )

                    1 ->// qq空间
                        ShareUtil.share2Qzone(
                            this@MyInviteActivity, title, subTitle, shareUrl, ArrayList<String>().apply {
                                add(iconUrl)
                            }, listener
                        )

                    3 ->{
                        WechatUtil.checkInstalled()
                        // 微信分享
                        ShareUtil.share2WeChat(
                            title, subTitle, shareUrl, myBitmap, false, WechatUtil.getWxApi()
                        )
                    }

                    4 ->{
                        WechatUtil.checkInstalled()
                        // 微信分享朋友圈
                        ShareUtil.share2WeChat(
                            title, subTitle, shareUrl, myBitmap, true, WechatUtil.getWxApi()
                        )
                    }


                }
            }
        })
    }

    /**
     * info may be null, and each field has its own fallback: an empty list, an empty code, and a
     * total of only "元". For example, totalFee "12.5" gives "12.5元". msg is set as is.
     */
    private fun  updateView(info:MyInviteInfo?){
        adapter.setNewData(info?.list?: emptyList())
        binding.activityMyInviteCode.text = info?.code ?: ""
        binding.activityMyInviteMoney.text = (info?.totalFee ?: "") + "元"
        binding.activityMyInviteDesc.text = info?.msg
        // The listeners are rebuilt on every update, so the copy and cash closures read the latest
        // info.
        binding.activityMyInviteCodeShare.setOnClickListener {
            ShareDialog().show(supportFragmentManager)
        }
        binding.activityMyInviteCodeCopy.setOnClickListener {
            ViewUtils.copyToClipboard(this, info?.code ?: "", true)
        }

        binding.activityMyInviteCash.setOnClickListener {
            // The mini program is opened only from the reward dialog's callback.
            showRewardFundDialog{
                val qrImageUrl = info?.qrImageUrl
                // The raw webUrl goes inside the mini program path, so Uri.encode escapes its own
                // "?", "#", "=" and "/". A non-empty qrImageUrl is encoded and appended to webUrl
                // first; when it is null or empty the query is dropped.
                val webUrl = if (!qrImageUrl.isNullOrEmpty()) {
                    "https://share.example/class/#/miniprogram/add-ipa-consult?qrImageUrl=" + Uri.encode(qrImageUrl)
                } else
                    "https://share.example/class/#/miniprogram/add-ipa-consult"

                // webUrl is encoded a second time as a whole. For example, a qrImageUrl of "a b"
                // becomes "a%20b" inside webUrl, and that "%" then turns into "%25", giving
                // "a%2520b" in the path.
                WechatUtil.pullUpMiniProgram(
                    MiniProgramBean("YOUR_MINI_PROGRAM_ID",
                                    "pages/web/web?url=" + Uri.encode(webUrl))
                )
            }
        }
    }

    private fun initRcv(){
        // The adapter is attached here and stays empty until the first updateView.
        binding.activityMyInviteRcv.layoutManager = LinearLayoutManager(this)
        binding.activityMyInviteRcv?.setNestedScrollingEnabled(false)
        binding.activityMyInviteRcv?.setAdapter(adapter)
    }

    /**
     * Passed to the QQ and Qzone share calls only: onComplete shows the success toast, onError the
     * failure toast, and onCancel does nothing.
     */
    var listener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {
            showToast(this@MyInviteActivity, "分享成功")
        }

        override fun onError(uiError: UiError) {
            showToast(this@MyInviteActivity, "分享失败")
        }

        override fun onCancel() {
        }
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy so the bus stops delivering ShareEvent to this
        // activity once it is destroyed.
        RxSubscriptions.remove(sbShare)
        super.onDestroy()
    }
}
