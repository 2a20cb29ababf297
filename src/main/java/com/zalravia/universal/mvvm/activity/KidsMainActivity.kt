/*
 * Hosts the kids home screen as a two-page ViewPager2 holding a course page and a "mine" page,
 * switched only by two bottom tabs. initView first closes the activities tracked by ActivityUtil,
 * then rebuilds the fragment list, attaches an adapter that hands out those exact instances, and
 * wires the tab clicks. Each tab click swaps the two icon backgrounds and jumps the pager without
 * animation.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.ActivityUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityKidsMainBinding
import com.zalravia.universal.mvvm.fragment.KidsCourseFragment
import com.zalravia.universal.mvvm.fragment.KidsMineFragment

@Route(path = RouteConfig.L_KIDS_MAIN_PAGE)
class KidsMainActivity : CommonActivity() {
    private lateinit var binding: ActivityKidsMainBinding
    override fun getLayoutView(): View {
        binding = ActivityKidsMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "少儿英语首页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before any page is built, so the closing happens even if page setup later fails.
        ActivityUtil.finishAllActivity()
        // Clearing first keeps the list at exactly two entries if initView runs again on this
        // instance.
        fragments.clear()
        fragments.add(KidsCourseFragment())
        fragments.add(KidsMineFragment())
        // A limit equal to the page count (2) keeps both pages alive once created.
        binding.vpKidsMain.offscreenPageLimit = fragments.size
        // Swiping is off, so the page only changes through the tab handlers below, which keeps the
        // icons in step with the current page.
        binding.vpKidsMain.isUserInputEnabled = false
        binding.vpKidsMain.adapter = object : FragmentStateAdapter(this@KidsMainActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance at that index rather than creating a new fragment.
                return fragments[position]
            }
        }

        // 500 is the click interval given to onSingleClick.
        binding.llKidsHome.onSingleClick(500, false) {
            // The guard skips the icon reset and page change when page 0 is already showing.
            if (binding.vpKidsMain.currentItem != 0) {
                binding.ivKidsHome.setBackgroundResource(R.drawable.kids_main_home_selected)
                binding.ivKidsMine.setBackgroundResource(R.drawable.kids_main_mine_default)
                binding.vpKidsMain.setCurrentItem(0, false)
            }
        }

        binding.llKidsMine.onSingleClick(500, false) {
            if (binding.vpKidsMain.currentItem != 1) {
                binding.ivKidsHome.setBackgroundResource(R.drawable.kids_main_home_default)
                binding.ivKidsMine.setBackgroundResource(R.drawable.kids_main_mine_selected)
                binding.vpKidsMain.setCurrentItem(1, false)
            }
        }

    }

    override fun initData() {

    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Initialised at construction, so it exists before initView reads it even though it is
     * declared last.
     */
    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
}
