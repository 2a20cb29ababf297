/*
 * Builds an About screen: getLayoutView inflates the view binding, initView sets the title and
 * click listeners, initData fills the version line, logo and agreement labels, and onClick opens
 * FlipWebViewActivity with a title and URL. getLayoutView must run before initView, initData and
 * onClick, because they all read the lateinit binding.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.fanzhuan.databinding.FlipActivityAboutBinding

/**
 * 关于我们
 */
@Deprecated("暂时不用")
class FlipAboutActivity: CommonActivity(),View.OnClickListener {

    /**
     * Reading this before getLayoutView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FlipActivityAboutBinding

    override fun getLayoutView(): View {
        binding =  FlipActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "关于我们-翻转"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "关于"+getString(R.string.app_name)
        binding.tvXieyiUser.setOnClickListener(this)
        binding.tvXieyiYinsi.setOnClickListener(this)
    }

    override fun initData() {
        val mChannelId = DeviceUtil.getAppMetaData(this, "TD_CHANNEL_ID")
        if (AppUtil.isDebug()) {
            // NetWorkConfig.environmentType indexes this array, so only 0 to 2 are valid and any
            // other value throws ArrayIndexOutOfBoundsException.
            val typeNames = arrayOf("Local", "Beta", "Release")
            // Example: environmentType 1, channel x, version 1.2.0 and code 12 give
            // "Beta.x.V1.2.0（12）", followed by a fixed second line.
            binding.tvVersion.text = (typeNames.get(
                NetWorkConfig.environmentType) + "."
                    + mChannelId + ".V" + DeviceUtil.getVersionName(this) + "（"
                    + DeviceUtil.getVersionCode(this) + "）\n 2026-02-06 22:56:42"
            )
        } else {
            // The release format puts the version before the channel, so the same values give
            // "V1.2.0.x（12）".
            binding.tvVersion.text = ("V" + DeviceUtil.getVersionName(this) + "." + mChannelId + "（"
                    + DeviceUtil.getVersionCode(this) + "）")
        }
        binding.ivLogo.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_about_logo)
        binding.tvXieyiUser.text = ("《"+getString(R.string.app_name)+"用户协议》")
        binding.tvXieyiYinsi.text = ("《"+getString(R.string.app_name)+"隐私协议》")
        binding.tvBottom.text = (getString(R.string.app_name)+"版权所有")
    }

    override fun initVMObserve() {

    }

    /**
     * Views are matched by reference against the two binding labels, and clicks from any other
     * view do nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvXieyiUser){
            val intent = Intent(this, FlipWebViewActivity::class.java)
            intent.putExtra(
                INTENTKEY_TITLE,
                getString(R.string.app_name)+getString(com.zalravia.fanzhuan.R.string.policydialog_user)
            )
            // The two branches differ only in the title string resource and the ApiConfig URL that
            // are passed to the web page.
            intent.putExtra(INTENTKEY_URL, ApiConfig.Companion.instance.HTML_XIEYI_USER)
            startActivity(intent)
        }else if (v == binding.tvXieyiYinsi){
            val intent = Intent(this, FlipWebViewActivity::class.java)
            intent.putExtra(
                INTENTKEY_TITLE,
                getString(R.string.app_name)+getString(com.zalravia.fanzhuan.R.string.policydialog_private)
            )
            intent.putExtra(INTENTKEY_URL, ApiConfig.Companion.instance.HTML_XIEYI_PRIVATE)
            startActivity(intent)
        }
    }
}
