/*
 * Shows the user's invite code with invite statistics and shares an app link to QQ, Qzone or
 * WeChat. initData asks ShareInviteViewModel for the invite data and observes inviteInfo, and each
 * value is drawn by updateView, which also wires the copy and share buttons. A ShareEvent arriving
 * on RxBus is caught by the subscription from initShareEvent. goToShare then records an analytics
 * event, loads an image as a bitmap with Glide and, once it is ready, calls the share helper that
 * matches the event type. The subscription is kept in sbShare and registered with RxSubscriptions
 * so onDestroy can remove it.
 */
package com.zalravia.universal.mvvm.activity.share

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.statusPadding
import com.itxca.spannablex.spannable
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityInviteCodeLayoutBinding
import com.zalravia.universal.model.ShareInviteModel
import com.zalravia.universal.mvvm.viewmodel.ShareInviteViewModel
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.common.util.WechatUtil
import rx.Subscription

class InviteCodeActivity : CommonVMActivity<ShareInviteViewModel>() {
    /**
     * Assigned in getLayoutView, so that call must come before initView, initData or updateView
     * touch binding.
     */
    private lateinit var binding: ActivityInviteCodeLayoutBinding

    override fun getLayoutView(): View {
        binding = ActivityInviteCodeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // On API 35 and above, pad the top bar below the status bar
        if (Build.VERSION.SDK_INT >= 35) {
            view.statusPadding()
        }
    }

    override fun setPageName(): String {
        return "邀请码"
    }

    /**
     * The right title action opens ValidateInviteCodeActivity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.topBar.rlTitleLeft.setOnClickListener { finishAfterTransition() }
        binding.topBar.tvTitle.text = "我的邀请码"
        binding.topBar.tvTitleRight.let {
            it.text = "激活邀请码"
            it.setTextColor(Color.parseColor("#2C96F9"))
            it.setOnClickListener {
                mStartActivity(ValidateInviteCodeActivity::class.java)
            }
        }
    }

    /**
     * The fetch is started before the observer is added. This is harmless because LiveData passes
     * its latest value to an observer when it becomes active, so an early result is still drawn.
     */
    override fun initData() {
        mViewModel.getInviteCode()
        initShareEvent()
        mViewModel.inviteInfo.observe(this) {
            updateView(it)
        }
    }

    /**
     * Kept so that a repeated setup and onDestroy can unregister the same subscription.
     */
    private var sbShare: Subscription? = null
    private fun initShareEvent() {
        // Dropping any earlier subscription first stops a second call from leaving two live
        // subscribers, which would start two shares per event.
        sbShare?.let {
            RxSubscriptions.remove(it)
        }
        sbShare =
            RxBus.getInstance().toObservable(ShareEvent::class.java).subscribe { shareEvent: ShareEvent? ->
                if (shareEvent != null) {
                    goToShare(shareEvent)
                }
            }
        RxSubscriptions.add(sbShare)
    }

    /**
     * Type map: 0 is QQ, 1 is Qzone, 2 is only counted, 3 and 4 are WeChat. Counting happens at
     * once; sharing waits for the asynchronous image load.
     */
    private fun goToShare(shareEvent: ShareEvent) {
        when (shareEvent.type) {
            0 -> {
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_qq))
            }
            1 -> {
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_qq))
            }
            2 -> {
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_sina))
            }
            3 -> {
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_wx))
            }
            4 -> {
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_wx))
            }
        }
        //分享跳转url地址
        val isTest = (PackageUtil.getNowApplication(this)
                == "com.ixbefen.elrivio")
        // The running app's package name is appended as the pkgname query value, so each build
        // links to its own page.
        val linkUrl =
            ("http://a.app.qq.com/o/simple.jsp?pkgname=" + PackageUtil.getNowApplication(
                this
            ))

        val imgUrl =
            (if (!isTest) {
                "https://image.app-host.example/app/lanren/180.png"
            } else {
                "https://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0854b851a441145c110b0bd6a68c59f0c9da3a238"
            })

        val title = "英语音标-音标学习神器"
        val slogan =
            "英语音标支持英音和美音，含48个国际音标及相似音标的对比，内置教学视频，支持音标跟读打分，含音标和字母组合的对照表，支持自然拼读示范发音及背单词。"
        val iconUrl = ""

        // The share runs only inside onResourceReady. If the image fails to load, this target
        // receives no bitmap and nothing is shared.
        Glide.with(this).asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val myBitmap = bitmap
                    ImageUtil.createBitmapThumbnail(myBitmap, false)
                    // QQ and Qzone get the image URL, while both WeChat cases get the loaded
                    // bitmap.
                    when (shareEvent.type) {
                        0 -> {
                            // Success or failure is reported through listener.
                            ShareUtil.share2QQ(
                                this@InviteCodeActivity,
                                title,
                                slogan,
                                linkUrl,
                                imgUrl,
                                iconUrl,
                                listener
                            )
                        }
                        1 -> {
                            // The Qzone helper takes a list of image URLs, so the single URL is
                            // wrapped in one.
                            val imgUrls = arrayListOf(imgUrl)
                            ShareUtil.share2Qzone(
                                this@InviteCodeActivity,
                                title,
                                slogan,
                                linkUrl,
                                imgUrls,
                                listener
                            )
                        }
                        3 -> {
                            WechatUtil.checkInstalled()
                            // The boolean argument is the only difference between the two WeChat
                            // cases: false for type 3, true for type 4.
                            ShareUtil.share2WeChat(
                                title,
                                slogan,
                                linkUrl,
                                myBitmap,
                                false,
                                WechatUtil.getWxApi()
                            )
                        }
                        4 -> {
                            WechatUtil.checkInstalled()
                            ShareUtil.share2WeChat(
                                title,
                                slogan,
                                linkUrl,
                                myBitmap,
                                true,
                                WechatUtil.getWxApi()
                            )
                        }
                        // Type 2 was only counted above and makes no share call.
                        2 -> {
                        }
                    }
                }
            })
    }

    /**
     * Shared by the QQ and Qzone calls. It shows a toast on completion or error and stays silent
     * on cancel.
     */
    var listener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {
            this@InviteCodeActivity.showToast("分享成功")
        }

        override fun onError(uiError: UiError) {
            this@InviteCodeActivity.showToast("分享失败")
        }

        override fun onCancel() {
        }
    }

    /**
     * With null info the code shows empty and both numbers show 0. For example, count 5 and
     * vipDays 30 give a sentence with " 5" and "30" highlighted in blue.
     */
    private fun updateView(info: ShareInviteModel?) {
        val code = info?.code ?: ""
        binding.activityInviteCode.text = code
        binding.activityInviteCodeDesc.text =
            spannable {
                "累计邀请".text()
                " ${info?.count ?: 0}".span {
                    color(Color.parseColor("#2C96F9"))
                }
                " 名用户".text()
                "，获得 ".text()
                "${info?.vipDays ?: 0}".span {
                    color(Color.parseColor("#2C96F9"))
                }
                " 天会员资格".text()
            }
        binding.activityInviteCodeDetail1.text = info?.detail2
        binding.activityInviteCodeDetail.text = info?.detail1
        // Listeners are set again on each update, so the copy action always uses the latest info.
        binding.activityInviteCodeShare.setOnClickListener {
            ShareDialog().show(supportFragmentManager)
        }
        binding.activityInviteCodeCopy.setOnClickListener {
            val copyText = info?.code ?: ""
            // With null info an empty string is copied.
            ViewUtils.copyToClipboard(this, copyText, true)
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so that later ShareEvents no longer reach this finished
        // activity.
        RxSubscriptions.remove(sbShare)
        super.onDestroy()
    }
}
