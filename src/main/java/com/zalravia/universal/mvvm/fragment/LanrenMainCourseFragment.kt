/*
 * Builds a course screen that pairs a TabLayout of custom tab views with a ViewPager2 of child
 * fragments; an integer flag in the arguments picks which tabs and pages appear. newInstance
 * stores the flag, and initData reads it back along with the stored user record before
 * initTabAndViewPager builds everything. Selecting a tab moves the pager, and the pager's page
 * callback selects the matching tab, so the two stay in step whichever side changes. With flag 1
 * there is one tab and one page; otherwise there are two, and the screen opens on the second.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.horizontalSwipeSensitive
import com.zalravia.fanzhuan.ui.fragment.FlipMainStudyFragment
import com.zalravia.kidcourse.ui.course.CourseFragment
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentLanrenMainCourseBinding

/**
 * Bundle key for the flag; initData reads it with the literal "systemFlag", so the two must stay
 * equal.
 */
private const val ARG_PARAM = "systemFlag"

class LanrenMainCourseFragment : CommonFragment() {
    private var _binding: FragmentLanrenMainCourseBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Only the value 1 selects single-tab mode; any other value, including the default 0, shows
     * both tabs.
     */
    private var systemFlag: Int = 0

    var userInfoData: UserInfoData? = null

    /**
     * Tab labels in pager order, so label i belongs to page fragments[i].
     */
    var tabs = arrayOf(
        "魔法英语",
        "系统学"
    )
    /**
     * Child pages in tab order; initTabAndViewPager clears it first so a repeated call does not
     * stack duplicate pages.
     */
    val fragments = ArrayList<Fragment>()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenMainCourseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        userInfoData = DBUtil.getPresentCustomData()
        systemFlag = arguments?.getInt("systemFlag") ?: 0
        initTabAndViewPager()
    }

    private fun initTabAndViewPager() {
        // Runs before the tab loop so the tab count matches the page count added further down.
        if (systemFlag == 1) {
            tabs = arrayOf(
                "魔法英语"
            )
        }
        for ((index, str) in tabs.withIndex()) {
            val tab = binding.tabCourse.newTab()
            val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_course, null)
            val tabText = tabView.findViewById<AppCompatTextView>(R.id.tv_tab_course)
            // The first tab is styled by hand because TabLayout selects the first added tab before
            // the listener below is registered, so onTabSelected never styles it.
            if (index == 0) {
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tabText.setBackgroundResource(R.drawable.tab_course_selected_bg)
            }
            tab.customView = tabView
            tabText.text = str
            binding.tabCourse.addTab(tab)
        }

        binding.tabCourse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabText = tab.view.findViewById<AppCompatTextView>(R.id.tv_tab_course)
                    tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    tabText.setBackgroundResource(R.drawable.tab_course_selected_bg)
                    // Moves the pager to the tab's page; the page callback then reselects this
                    // same tab, which lands in the empty onTabReselected and ends the cycle.
                    binding.vpCourse.setCurrentItem(tab.position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabText = tab.view.findViewById<AppCompatTextView>(R.id.tv_tab_course)
                    tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_333))
                    tabText.setBackgroundResource(R.drawable.tab_course_default_bg)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        fragments.clear()
        fragments.add(CourseFragment.newInstance())
        if (systemFlag != 1) {
            fragments.add(FlipMainStudyFragment.newInstance())
        }
        binding.vpCourse.offscreenPageLimit = 1
        // With swiping off, pages change only through tab taps or code.
        binding.vpCourse.isUserInputEnabled = false
        binding.vpCourse.horizontalSwipeSensitive()
        binding.vpCourse.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            // Returns the prebuilt instances, so each position always yields the same fragment
            // object.
            override fun createFragment(position: Int) = fragments[position]
        }
        binding.vpCourse.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the pager is moved from code, such as the
                // initial setCurrentItem below.
                binding.tabCourse.selectTab(binding.tabCourse.getTabAt(position), true)
            }
        })
        // In two-tab mode the pager jumps to index 1; the callback selects tab 1, and
        // onTabUnselected restyles tab 0 back to the default look.
        if (systemFlag != 1) {
            binding.vpCourse.setCurrentItem(1, false)
        } else {
            binding.vpCourse.setCurrentItem(0, false)
        }
    }

    override fun init(view: View) {
    }

    companion object {
        @JvmStatic
        fun newInstance(systemFlag: Int) = LanrenMainCourseFragment().apply {
            // Keeping the flag in the arguments lets it survive re-creation, and initData reads it
            // from there.
            arguments = Bundle().apply {
                putInt(ARG_PARAM, systemFlag)
            }
        }
    }
}
