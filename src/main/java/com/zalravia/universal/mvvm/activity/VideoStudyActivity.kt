/*
 * Shows a video study page opened through its route: getLayoutView inflates the view binding and
 * returns its root, initView sets the top-bar title, and initData loads nothing.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.universal.databinding.ActivityVideoStudyBinding

@Route(path = RouteConfig.L_VIDEO_STUDY)
class VideoStudyActivity : CommonVMActivity<CommonViewModel>() {

    override fun setPageName(): String = "视频学"

    /**
     * Assigned only in getLayoutView, so initView depends on that call having run first; reading
     * this lateinit field earlier would throw.
     */
    private lateinit var binding: ActivityVideoStudyBinding

    override fun getLayoutView(): View {
        binding = ActivityVideoStudyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "视频学"
    }

    override fun initData() {

    }
}
