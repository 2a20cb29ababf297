/*
 * Screen bound to BBCMainActVM that inflates its layout with no parent view and reports a fixed
 * page name; its data and view setup hooks are left empty.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.viewmodel.BBCMainActVM

class BBCMainActivity : CommonVMActivity<BBCMainActVM>() {
    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_b_b_c_main, null)
    }

    override fun setPageName(): String {
        return "BBC首页"
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
