/*
 * Shows today's morning reading programs in a RecyclerView. initData registers an observer on
 * todayMorningReadingData and then requests the data. Each emission with a non-empty programs list
 * builds a new layout manager and adapter, while a null or empty list leaves the view as it was.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.universal.adapter.TodayMorningReadingAdapter
import com.zalravia.universal.databinding.ActivityTodayMorningReadingBinding
import com.zalravia.universal.mvvm.viewmodel.TodayMorningReadingViewModel

@Route(path = RouteConfig.L_TODAY_MORNING_READING)
class TodayMorningReadingActivity : CommonVMActivity<TodayMorningReadingViewModel>() {

    private lateinit var binding: ActivityTodayMorningReadingBinding

    override fun getLayoutView(): View {
        binding = ActivityTodayMorningReadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "每日晨读"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTitle.text = "每日晨读"
        binding.topbar.rlTitleLeft.setOnClickListener { finish() }
    }

    override fun initData() {
        // Each emission replaces the adapter rather than updating the existing one.
        mViewModel.todayMorningReadingData.observe(this) {
            val list = it.programs
            // A null or empty programs list produces no adapter, so the list stays empty.
            if (!list.isNullOrEmpty()) {
                binding.rvTodayMorningProgram.layoutManager = LinearLayoutManager(this)
                val adapter = TodayMorningReadingAdapter(this, it.programs)
                binding.rvTodayMorningProgram.adapter = adapter
            }
        }
        // The request is made after the observer is registered, and its result reaches the view
        // only through that observer.
        mViewModel.requestTodayMorningReading()
    }
}
