package com.zalravia.universal.others.flipped.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.drake.statusbar.statusPadding
import com.itxca.spannablex.spannable
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityAboutBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.ui.activity.PrivateWebActivity
import com.zalravia.universal.ui.activity.SettingReportActivity
import com.zalravia.universal.utils.launchAppDetail

class AboutActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAboutBinding

    override fun getLayoutView(): View {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "关于我们"
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // The status bar padding is added only on API 35 and above; older releases keep the top
        // bar as the base class lays it out.
        if (Build.VERSION.SDK_INT >= 35) {
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.topbar.tvTopbarTitle.text = "关于" + getString(R.string.app_name)

        Glide.with(this).load("https://image.app.example/app/lanren/about_us_more.png")
            .into(binding.ivOtherApp)

        binding.tvXieyiUser.text = "《" + getString(R.string.app_name) + "用户协议》"
        binding.tvXieyiYinsi.text = "《" + getString(R.string.app_name) + "隐私政策》"
        binding.tvBottom.text = getString(R.string.app_name) + "版权所有"
        binding.tvGzh.text = spannable {
            "官方微信群".span {
                underline()
                color(getColor(R.color.themeColorDark))
            }
        }

        // Assigning flags replaces every existing paint flag, including anti-aliasing, so the next
        // line has to switch anti-aliasing back on.
        binding.tvContactTel.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 添加下划线
        binding.tvContactTel.paint.isAntiAlias = true // 抗锯齿

        binding.settingWebLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 添加下划线
        binding.settingWebLink.paint.isAntiAlias = true // 抗锯齿

        binding.settingWebLink.setOnClickListener {
            // If no installed app handles ACTION_VIEW for this URL, startActivity throws, and the
            // catch shows a toast instead of crashing.
            try {
                val cpIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://beian.mps.gov.cn/#/query/webSearch")
                )
                startActivity(cpIntent)
            } catch (e: ActivityNotFoundException) {
                showToast("未找到可用的浏览器，请先安装浏览器")
            }
        }
        // The views registered with this listener are dispatched by reference comparison in
        // onClick.
        binding.tvXieyiUser.setOnClickListener(this)
        binding.tvXieyiYinsi.setOnClickListener(this)
        binding.ivOtherApp.setOnClickListener(this)
        binding.tvContactTel.setOnClickListener(this)
        binding.tvGzh.setOnClickListener(this)
        binding.aboutUsReport.setOnClickListener {
            val intent = Intent(this, SettingReportActivity::class.java)
            startActivity(intent)
        }
        binding.tvXieyiUserList.setOnClickListener {//个人信息清单
            CommIntentUtil.startWebActivity(this, "https://flipped.app.example/web/collect.html", "个人信息搜集清单")
        }
        binding.tvXieyiSdk.setOnClickListener {//个人信息第三方共享清单
            CommIntentUtil.startWebActivity(this, "https://flipped.app.example/web/sdk.html", "个人信息第三方共享清单")
        }
        binding.tvVersion.setOnClickListener(this)
    }

    override fun initData() {
        // Joins the version name and channel id with dots, so version name 1.2.3 and channel 7
        // display as V1.2.3.7.
        binding.tvVersion.text = "V" + DeviceUtil.getVersionName(this) + "." + AppUtil.getChannelId()
    }

    override fun onClick(v: View?) {
        // Clicks for which OnClickUtils reports a double click are dropped, so no branch below
        // runs for them.
        if (!OnClickUtils.isOnDoubleClick(v)) {
            if (v == binding.tvXieyiUser) {
                // The same web screen serves both agreements: WEB_TITLE 1 for the user agreement
                // and 0 for the privacy policy.
                startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 1))
            } else if (v == binding.tvXieyiYinsi) {
                startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 0))
            } else if (v == binding.tvContactTel) {
                val uri = "tel:" + "555-0100"
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast("设备不支持拨打电话功能")
                }
            } else if (v == binding.ivOtherApp) {
                launchAppDetail("com.zalravia.one")
            } else if (v == binding.tvGzh) {
                // 已安装微信时拉起小程序
                if (WechatUtil.getWxApi().isWXAppInstalled()) {
                    // Uri.encode escapes the ?, & and # of the inner page URL so they stay inside
                    // the url parameter. The t timestamp makes each generated link different.
                    WechatUtil.pullUpMiniProgram(
                        MiniProgramBean(
                            "MINI_PROGRAM_ID",
                            "pages/web/web?url=" + Uri.encode("https://share.app.example/class/#/miniprogram/addgroup?type=1&t=" + System.currentTimeMillis())
                        )
                    )
                } else {
                    showToast("您还未安装微信")
                }
            }
        }
    }
}
