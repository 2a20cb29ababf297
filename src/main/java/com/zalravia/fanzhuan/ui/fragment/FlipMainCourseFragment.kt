/*
 * Builds a course screen with a collapsible app bar, a fixed tab strip, a ViewPager2 holding four
 * course-category pages, and a bottom card that opens a web page. initViewPager fills
 * mFragmentList with fragment instances up front, and CourseListAdapter serves those same
 * instances by position. Selecting a tab moves the pager, and selecting a page selects the
 * matching tab, so the two stay in step both ways. The app-bar listener hides the bottom card only
 * when the bar is fully collapsed. All view access goes through binding, which is valid only
 * between setView and onDestroyView.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.zalravia.fanzhuan.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.adapter.registerOnPageChangeCallbackDSL
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.fanzhuan.databinding.FlipFragmentCourseBinding
import com.zalravia.fanzhuan.ui.activity.CustomizationForLabelActivity
import com.zalravia.library_model.bean.CourseFgtLabelBean
import com.zalravia.library_model.bean.CourseInfoBean
import kotlin.math.abs

class FlipMainCourseFragment : com.zalravia.common.base.CommonFragment(), View.OnClickListener {
    private var _binding: FlipFragmentCourseBinding? = null
    /**
     * Throws if read while _binding is null, that is before setView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var mAdapter: CourseListAdapter? = null
    /**
     * Filled by initViewPager, and its order is the page order. The adapter returns these exact
     * instances instead of creating new ones.
     */
    private val mFragmentList = ArrayList<CommonFragment>()
    var titleBarColor = Color.parseColor("#ffffff")

    /**
     * Theme passed to create() for the single-choice dialog.
     */
    private val mCurrentDialogStyle = com.qmuiteam.qmui.R.style.QMUI_Dialog

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FlipFragmentCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here lets the view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        binding.qclBottom.setOnClickListener(this)
        // Passes a radius of 10 for the bottom card's rounded corners and shadow.
        QMUIFactory.setRadiusAndShadow(
            mActivity as Context,
            binding.qclBottom,
            10
        )
        initAppbarLayout()
    }

    /**
     * Each row opens CustomizationForLabelActivity and passes the row's own text under
     * INTENTKEY_TITLE, so the receiving screen gets the label string rather than an index.
     */
    fun showSingleChoiceDialog() {
        val items = arrayOf(
            "正常流程",
            "选择学习时长标签",
            "选择用户标签",
            "开始测试做题",
            "查看学习计划（默认B2）",
        )
        val dialog = QMUIDialog.CheckableDialogBuilder(mActivity as Context)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                // The dialog is dismissed before the activity starts. which indexes into items, so
                // the passed text always matches the tapped row.
                mActivity?.mStartActivity(
                    CustomizationForLabelActivity::class.java, mutableListOf(Pair(INTENTKEY_TITLE, items[which]))
                )
            }
            .create(mCurrentDialogStyle)
        dialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTab()
        initViewPager()
    }


    fun initAppbarLayout() {
        // Hide the bottom card once the app bar is fully collapsed
        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scale = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            if (binding.qclBottom == null) return@addOnOffsetChangedListener
            // verticalOffset runs from 0 when expanded down to minus totalScrollRange. With a
            // range of 300, an offset of -300 gives 1 and hides the card, while -150 gives 0.5 and
            // keeps it shown. A zero scroll range gives 0/0 = NaN, which never equals 1, so the
            // card stays visible.
            val isTop = scale == 1f
            if (isTop) {
                // INVISIBLE keeps the card's space in the layout, so nothing shifts when it hides.
                binding.qclBottom.visibility = View.INVISIBLE
            } else {
                binding.qclBottom.visibility = View.VISIBLE
            }
        }
    }

    private fun initTab() {
        // MODE_FIXED spreads the tabs across the width without scrolling.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vpContent.setCurrentItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initViewPager() {
        val fragmentBeans = ArrayList<CourseFgtLabelBean>()

        fragmentBeans.add(
            CourseFgtLabelBean(
                getString(R.string.course_tab_title_zhuxiu),
                CourseInfoBean.COURSETYPE_ZHUXIU
            )
        )
        fragmentBeans.add(
            CourseFgtLabelBean(
                getString(R.string.course_tab_title_fuxiu),
                CourseInfoBean.COURSETYPE_FUXIU
            )
        )
        fragmentBeans.add(
            CourseFgtLabelBean(
                getString(R.string.course_tab_title_xingqu),
                CourseInfoBean.COURSETYPE_XINGQU
            )
        )
        fragmentBeans.add(
            CourseFgtLabelBean(
                getString(R.string.course_tab_title_live),
                CourseInfoBean.COURSETYPE_LIVE
            )
        )

        for (bean in fragmentBeans) {
            // The live tab is picked by comparing its localized title string. It gets
            // CourseLiveChildFragment, while the other three get CourseChildFragment, and every
            // page receives its bean's tpye.
            if (getString(R.string.course_tab_title_live) == bean.title) {
                mFragmentList.add(CourseLiveChildFragment.newInstance(bean.tpye))
            } else {
                mFragmentList.add(CourseChildFragment.newInstance(bean.tpye))
            }
        }
        // The bean list is passed in the same order the fragments were added, so a tab's index
        // equals its page's index.
        binding.tabLayout.setTitle(fragmentBeans)

        mAdapter = CourseListAdapter(this)
        binding.vpContent.adapter = mAdapter
        // With four pages this is 3, so every page stays attached once created and keeps its state
        // across tab switches.
        binding.vpContent.offscreenPageLimit = mFragmentList.size - 1

        binding.vpContent.registerOnPageChangeCallbackDSL {
            onPageSelected {
                // Selecting the tab here fires onTabSelected, which sets the pager to the page it
                // is already on.
                binding.tabLayout.getTabAt(it)?.select()
            }
        }
        binding.vpContent.setCurrentItem(0)
    }

    private inner class CourseListAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * createFragment hands back stored instances, so each position maps to its own fragment in
         * mFragmentList.
         */
        override fun getItemCount(): Int = mFragmentList.size

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.qclBottom -> {
                // Only the bottom card is handled. Clicks from any other view fall through the
                // when with no effect.
                RouteFactory.goWeb(ApiConfig.instance.HTML_AD_SYSCOURSE)
            }
        }
    }

}
