/*
 * Screen bound to LanrenMainClassifyVM that only inflates its layout and reports a fixed page
 * name, leaving view and data setup empty.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.viewmodel.LanrenMainClassifyVM

/**
 * The route annotation lets ARouter open this screen by the RouteConfig.LR_CLASSIFY path rather
 * than by a class reference.
 */
@Route(path = RouteConfig.LR_CLASSIFY)
class ClassifyActivity : CommonVMActivity<LanrenMainClassifyVM>() {

    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_classify, null)
    }

    override fun setPageName(): String {
        return "懒人分类"
    }

    /**
     * 初始化布局
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 加载需要绑定的数据
     */
    override fun initData() {
    }
}
