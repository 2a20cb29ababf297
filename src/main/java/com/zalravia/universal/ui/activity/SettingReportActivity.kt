/*
 * Shows the complaint and report page. The base activity uses the inflated binding root as its
 * layout and pads the top bar only on newer platform levels. The email entry opens a mail chooser,
 * and the back arrow closes the page.
 */
package com.zalravia.universal.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.drake.statusbar.statusPadding
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.universal.databinding.ActivitySettingReportBinding

/**
 * 投诉与举报
 */
class SettingReportActivity : CommonVMActivity<CommonViewModel>() {
    private lateinit var binding:ActivitySettingReportBinding
    override fun getLayoutView(): View {
        binding = ActivitySettingReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "投诉举报"

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status bar padding is added only at SDK level 35 and above. Lower levels get just the
        // base top bar setup.
        if(Build.VERSION.SDK_INT>=35){
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.reportEmail.setOnClickListener {
            sendEmail("report@mail.example","举报不良或者违法信息","")
        }

        binding.titleBar.rlTitleLeft.setOnClickListener {
            finish()
        }

    }

    private fun sendEmail(toEmail: String, subject: String, body: String) {

        //使用邮件意图发送邮件
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A mailto: URI with ACTION_SENDTO limits handlers to mail apps. The recipient array,
            // subject and body are passed as extras.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(toEmail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // Wrapping the intent in a chooser makes the user pick a mail app each time.
        startActivity(Intent.createChooser(intent, "打开方式"))
    }

    override fun initData() {

    }
}
