/*
 * Phonetic-symbols screen (page name "音标") that only inflates activity_ipa; initView and initData
 * are empty, so it shows the static layout with no data loading.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalravia.common.base.CommonActivity
import com.zalravia.universal.R

class IpaActivity : CommonActivity() {

    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_ipa, null)
    }

    override fun setPageName(): String {
        return "音标"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }
}
