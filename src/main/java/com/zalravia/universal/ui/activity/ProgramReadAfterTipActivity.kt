/*
 * Hosts the read-along guide screen: the layout comes from view binding, and the only setup is the
 * top bar title.
 */
package com.zalravia.universal.ui.activity

import android.os.Bundle
import android.view.View
import com.zalravia.common.base.CommonActivity
import com.zalravia.universal.databinding.ActivityProgramReadAfterTipBinding

class ProgramReadAfterTipActivity : CommonActivity() {

    /**
     * Assigned in getLayoutView and read in initView, so initView relies on getLayoutView having
     * run first.
     */
    private lateinit var binding: ActivityProgramReadAfterTipBinding

    override fun getLayoutView(): View {
        binding = ActivityProgramReadAfterTipBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun setPageName(): String {
        return "节目跟读-指引"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "单词颜色说明"

    }

    override fun initData() {
    }
}
