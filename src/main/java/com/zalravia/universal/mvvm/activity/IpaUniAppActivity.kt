/*
 * Hosts a uni-app page. getLayoutView inflates the binding, and initView then passes its root view
 * and the INTENTKEY_URL extra to UniAppRuntime.open. initData does nothing.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.RouteConfig
import com.zalravia.universal.databinding.ActivityIpaUniAppBinding
import uniapp.runtime.UniAppRuntime

/** uni-app 页 (route /go/ipaUniApp): runs the uni-app page whose path comes as INTENTKEY_URL. */
@Route(path = RouteConfig.IPA_UNI_APP)
class IpaUniAppActivity : CommonActivity() {
    private lateinit var binding: ActivityIpaUniAppBinding

    override fun getLayoutView(): View {
        binding = ActivityIpaUniAppBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "IPA-UniAPP"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra is passed as an empty string, not null.
        UniAppRuntime.open(binding.root, intent.getStringExtra(INTENTKEY_URL) ?: "")
    }

    override fun initData() {
    }
}
