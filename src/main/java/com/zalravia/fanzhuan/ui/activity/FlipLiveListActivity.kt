/*
 * Live-course list screen with two tabs, live and replay, each backed by a fragment in a
 * ViewPager. initData wires the tab bar first and then the pager. Two listeners keep the tab bar
 * and the pager in step in both directions: choosing a tab moves the pager, and settling on a page
 * selects the matching tab. Titles and fragments are added in the same order, so index 0 is live
 * and index 1 is replay.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drake.statusbar.statusPadding
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.fanzhuan.adapter.MoreLiveFgtViewPagerAdapter
import com.zalravia.fanzhuan.databinding.ActivityFlipLiveListBinding
import com.zalravia.fanzhuan.ui.fragment.MoreLiveChildFragment
import com.zalravia.fanzhuan.ui.fragment.MoreReplayChildFragment
import com.zalravia.fanzhuan.viewmodel.MoreLiveViewModel

/**
 * @description 直播课列表
 */
class FlipLiveListActivity : CommonVMActivity<MoreLiveViewModel>() {
    private lateinit var binding: ActivityFlipLiveListBinding
    private val mFragmentList = ArrayList<CommonFragment>()
    private lateinit var mAdapter: MoreLiveFgtViewPagerAdapter

    override fun getLayoutView(): View {
        binding = ActivityFlipLiveListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "直播课"
    }

    override fun initData() {
        initTab()
        initViewPager()
    }

    private fun initTab() {
        val moreLiveTabSelSize = QMUIDisplayHelper.sp2px(this, 15)
        val activityTabLiveItem = QMUIDisplayHelper.dp2px(this, 16)
        binding.tabLiveLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLiveLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vpContent.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initTopBar(view: View){
        super.initTopBar(view)
        // The status-bar padding is added to the top bar only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    private fun initViewPager() {
        // The title order must match the fragment order below, because the adapter pairs them by
        // index.
        val list = ArrayList<String>()
        list.add(getString(com.zalravia.common.R.string.live))
        list.add(getString(com.zalravia.common.R.string.live_replay))
        mFragmentList.add(MoreLiveChildFragment())
        mFragmentList.add(MoreReplayChildFragment())
        binding.tabLiveLayout.setTitle(list)
        //设置适配器
        mAdapter = MoreLiveFgtViewPagerAdapter(this, mFragmentList, list)
        binding.vpContent.adapter = mAdapter
        // With the limit equal to the page count of 2, both fragments stay alive and are not
        // recreated when swiping.
        binding.vpContent.offscreenPageLimit = mFragmentList.size
        binding.vpContent.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position with no tab, and then no selection is made.
                val tabAt: TabLayout.Tab? = binding.tabLiveLayout.getTabAt(position)
                tabAt?.select()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int)
            {
            }
        })
    }

    /**
     * Left empty because all setup happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
