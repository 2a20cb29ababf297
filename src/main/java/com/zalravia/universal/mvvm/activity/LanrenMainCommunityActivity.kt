/*
 * Community page built on CommonVMActivity: it inflates its layout and names the page, and its
 * data and view setup steps are empty.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.viewmodel.MainCommunityViewModel

/**
 *  懒人社区页面
 */
class LanrenMainCommunityActivity : CommonVMActivity<MainCommunityViewModel>() {

    override fun getLayoutView(): View {
        // Inflated with a null parent, so the root view gets no layout params from a parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_lanren_main_community, null)
    }

    override fun setPageName(): String {
        return "懒人社区"
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
