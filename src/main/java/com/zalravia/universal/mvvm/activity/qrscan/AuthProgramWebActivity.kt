/*
 * Asks the user to confirm a web login authorization. The code extra from the launching intent is
 * handed to the view model's authWeb when the confirm button is tapped, and the page closes once
 * the view model's success value turns true. The back and cancel buttons close the page without
 * authorizing, and the title text is chosen by the app's package name.
 */
package com.zalravia.universal.mvvm.activity.qrscan

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.showToast
import com.zalravia.universal.databinding.ActivityAuthProgramWebBinding
import com.zalravia.universal.mvvm.viewmodel.AuthProgramWebViewModel

@Route(path = RouteConfig.L_AUTH_PROGRAM_WEB)
class AuthProgramWebActivity : CommonVMActivity<AuthProgramWebViewModel>() {

    private lateinit var bing: ActivityAuthProgramWebBinding

    override fun getLayoutView(): View = run {
        bing = ActivityAuthProgramWebBinding.inflate(layoutInflater)
        bing.root
    }

    override fun setPageName(): String = "授权 web 页登录"
    override fun initView(savedInstanceState: Bundle?) {
        val mActivity = this
        bing.topBar.rlTitleLeft.setOnClickListener {
            mActivity.finishAfterTransition()
        }
        bing.authProgramAuthCancel.setOnClickListener {
            mActivity.finishAfterTransition()
        }

        // Read once during setup and captured by the confirm listener, so every tap sends this
        // same value.
        val status = intent.getIntentStingValue("code")
        if (this.packageName == "com.ixbefen.elrivio") {
            bing.authProgramTitle.text = "英语音标 申请授权"
        } else {
            bing.authProgramTitle.text = "懒人英语Web 申请授权"
        }

        bing.authProgramDone.setOnClickListener {
            mViewModel.authWeb(status)
        }
    }

    override fun initData() {
        // A false value is ignored, which leaves the page open so the user can tap confirm again.
        mViewModel.success.observe(this,Observer{
            if(it){
                showToast(this, "授权成功")
                this.finishAfterTransition()
            }
        })
    }

}
