/*
 * Displays translation details for the word passed in the launching intent under the key "words".
 * The word is handed to the view model's query, and the observer on wordInfo turns each emitted
 * result into a SearchWordFragment placed in the frame layout.
 */
package com.zalravia.universal.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityWordTranslateInfoBinding
import com.zalravia.universal.ui.fragment.SearchWordFragment

/**
 * 单词翻译
 */
@Route(path = RouteConfig.WORD_TRANSLATE_PAGE)
class WordTranslateInfoActivity : CommonVMActivity<CommonViewModel>() {
    private lateinit var binding:ActivityWordTranslateInfoBinding
    override fun getLayoutView(): View {
        binding = ActivityWordTranslateInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "单词翻译详情"

    override fun initView(savedInstanceState: Bundle?) {
        val words = intent.getIntentStingValue("words")

        binding.topBar.rlTitleLeft.setOnClickListener {
            finishAfterTransition()
        }

        // The query starts before the observer is attached. LiveData hands its latest value to a
        // newly active observer, so an early result is still shown.
        mViewModel.queryWordInfo(words)
        mViewModel.wordInfo.observe(this){
            // Using replace rather than add means each new emission swaps out the previous
            // fragment instead of stacking another on top.
            supportFragmentManager.beginTransaction().replace(R.id.activityWordTranslateFrameLayout,SearchWordFragment.newInstance(it)).commit()
        }

    }

    override fun initData() {

    }
}
