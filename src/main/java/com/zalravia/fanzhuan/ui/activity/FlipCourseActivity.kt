/*
 * Shows a page of course categories as tabs over a ViewPager, under a collapsing app bar whose
 * title fades in as it collapses. getLayoutView inflates the binding before initView uses it.
 * initView sets up the bars, click targets and the app bar listener, and initData builds the tab
 * listener and then the pages. Tab selection and page selection each drive the other, so the two
 * stay in step. The type passed in the intent picks the starting page. In debug builds, tapping
 * the title opens a dialog of test flows.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.AppUtil
import com.zalravia.fanzhuan.adapter.CourseFgtViewPagerAdapter
import com.zalravia.fanzhuan.databinding.FlipActCourseBinding
import com.zalravia.fanzhuan.ui.fragment.CourseChildFragment
import com.zalravia.fanzhuan.ui.fragment.CourseLiveChildFragment
import com.zalravia.fanzhuan.viewmodel.CourseViewModel
import com.zalravia.library_model.bean.CourseFgtLabelBean
import com.zalravia.library_model.bean.CourseInfoBean
import kotlin.math.abs

/** 课程列表页 */
@Route(path = RouteConfig.F_COURSE_LIST)
class FlipCourseActivity : CommonVMActivity<CourseViewModel>(), View.OnClickListener {
    /**
     * Assigned only in getLayoutView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding :FlipActCourseBinding
    override fun setPageName(): String = "主辅修-课程列表"

    override fun getLayoutView(): View {
        binding = FlipActCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Created once in initViewPager from the same fragment and label lists, so adapter positions
     * match tab positions.
     */
    private lateinit var mAdapter: CourseFgtViewPagerAdapter

    /**
     * Holds one fragment per tab label in label order, so a page index is also a tab index.
     */
    private var mFragmentList: ArrayList<CommonFragment> = ArrayList()
    /**
     * Applied to the top bar only when the app bar is fully collapsed; while expanded the bar
     * stays transparent.
     */
    var titleBarColor: Int = Color.parseColor("#ffffff")

    override fun initView(savedInstanceState: Bundle?) {
        immersive(0, true)
        setActionBarTransparent()
        window.navigationBarColor = Color.WHITE
        binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.text = "系统学课程"
        binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_black_333))
        binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.setOnClickListener(this)
        binding.qclBottom.setOnClickListener(this)
        QMUIFactory.setRadiusAndShadow(this, binding.qclBottom, 10)
        // The offset listener is registered here, so the title state follows every later scroll of
        // the app bar.
        initAppbarLayout()
    }

    /**
     * initTab runs first so the tab listener already exists when initViewPager selects the
     * starting page.
     */
    override fun initData() {
        initTab()
        initViewPager()
    }

    private fun initAppbarLayout() {
        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            if (binding.topbar == null) {
                return@addOnOffsetChangedListener
            }
            // The visibility checks make the background and icon change once per state change
            // instead of on every offset event. Expanded means a hidden title, a transparent bar
            // and a white arrow; collapsed means a visible title, titleBarColor and a black arrow.
            if (percentage == 0f) {
                //完全展开状态
                if (binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.visibility != View.GONE) {
                    binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.visibility = View.GONE
                    binding.topbar.setBackgroundColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_transparent))
                    binding.flipCommonTopbarBigWhiteTitleLayout.ivTopbarBack.setImageResource(com.zalravia.common.R.drawable.svg_topbar_left_arrow_white)
                }
            } else if (percentage == 1f) {
                //完全折叠状态
                binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.alpha = 1f
                if ( binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.visibility != View.VISIBLE) {
                    binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.visibility = View.VISIBLE
                    binding.topbar.setBackgroundColor(titleBarColor)
                    binding.flipCommonTopbarBigWhiteTitleLayout.ivTopbarBack.setImageResource(com.zalravia.common.R.drawable.svg_topbar_left_arrow_black)
                }
            } else {
                // 折叠中
                binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle.alpha = percentage
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initTab() {
        // Fixed mode gives all tabs equal width, with no scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vpContent.setCurrentItem(tab?.position ?: 0)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initViewPager() {
        val mList: ArrayList<CourseFgtLabelBean> = ArrayList()
        mList.add(
            CourseFgtLabelBean(
                getString(com.zalravia.fanzhuan.R.string.course_tab_title_zhuxiu),
                CourseInfoBean.COURSETYPE_ZHUXIU
            )
        )
        mList.add(
            CourseFgtLabelBean(
                getString(com.zalravia.fanzhuan.R.string.course_tab_title_fuxiu),
                CourseInfoBean.COURSETYPE_FUXIU
            )
        )
        // The interest-course tab is not added in the "com.zalravia.one" package; the index mapping
        // below depends on this.
        if (packageName != "com.zalravia.one") {
            mList.add(
                CourseFgtLabelBean(
                    getString(com.zalravia.fanzhuan.R.string.course_tab_title_xingqu),
                    CourseInfoBean.COURSETYPE_XINGQU
                )
            )
        }
        mList.add(
            CourseFgtLabelBean(
                getString(com.zalravia.fanzhuan.R.string.course_tab_title_live),
                CourseInfoBean.COURSETYPE_LIVE
            )
        )
        for (bean in mList) {
            // The live tab is found by comparing its title text, so only a label with that exact
            // string gets the live fragment. Every other label gets the plain child fragment with
            // its type.
            if (getString(com.zalravia.fanzhuan.R.string.course_tab_title_live) == bean.title) {
                val fragment: CourseLiveChildFragment =
                    CourseLiveChildFragment.newInstance(bean.tpye)
                mFragmentList.add(fragment)
            } else {
                val fragment: CourseChildFragment =
                    CourseChildFragment.newInstance(bean.tpye)
                mFragmentList.add(fragment)
            }
        }
        // The tabs and the adapter receive the same label list, which keeps tab titles aligned
        // with pages.
        binding.tabLayout.setTitle(mList)
        mAdapter = CourseFgtViewPagerAdapter(this, mFragmentList, mList)
        binding.vpContent.setAdapter(mAdapter)
        // A limit equal to the page count (3 or 4) keeps every fragment alive rather than
        // recreating pages on swipe.
        binding.vpContent.setOffscreenPageLimit(mFragmentList.size)
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting a tab that is already selected calls onTabReselected, not
                // onTabSelected, so this does not loop back into setCurrentItem.
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Page indexes here must follow the tab order built above. The interest tab is left out
        // for "com.zalravia.one", so there the live tab sits at index 2 instead of 3. A type that
        // matches no branch leaves the first page selected.
        val classtype = intent.getIntExtra(INTENTKEY_TYPE, 1)
        if (packageName != "com.zalravia.one") {
            if (classtype == CourseInfoBean.COURSETYPE_ZHUXIU) {
                binding.vpContent?.setCurrentItem(0)
            } else if (classtype == CourseInfoBean.COURSETYPE_FUXIU) {
                binding.vpContent?.setCurrentItem(1)
            } else if (classtype == CourseInfoBean.COURSETYPE_XINGQU) {
                binding.vpContent?.setCurrentItem(2)
            } else if (classtype == CourseInfoBean.COURSETYPE_LIVE) {
                binding.vpContent?.setCurrentItem(3)
            }
        } else {
            if (classtype == CourseInfoBean.COURSETYPE_ZHUXIU) {
                binding.vpContent?.setCurrentItem(0)
            } else if (classtype == CourseInfoBean.COURSETYPE_FUXIU) {
                binding.vpContent?.setCurrentItem(1)
            } else if (classtype == CourseInfoBean.COURSETYPE_LIVE) {
                binding.vpContent?.setCurrentItem(2)
            }
        }
    }

    /**
     * Dispatches by view identity against the two views registered in initView; other views do
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.qclBottom -> {
                // Opens the configured system-course web page.
                RouteFactory.goWeb(ApiConfig.instance.HTML_AD_SYSCOURSE)
            }
            binding.flipCommonTopbarBigWhiteTitleLayout.tvTopbarTitle -> {
                // Outside debug builds, tapping the title does nothing.
                if (AppUtil.isDebug()) {
                    showSingleChoiceDialog()
                }
            }
        }
    }

    /**
     * QMUI's own dialog style, taken from the imported QMUI resources.
     */
    private val mCurrentDialogStyle = R.style.QMUI_Dialog

    /**
     * Selecting an entry dismisses the dialog and opens CustomizationForLabelActivity, passing the
     * chosen entry's text under INTENTKEY_TITLE; `which` indexes straight into items.
     */
    fun showSingleChoiceDialog() {
        val items = arrayOf<CharSequence>("正常流程","选择学习时长标签","选择用户标签","开始测试做题","查看学习计划（默认B2）")
        QMUIDialog.CheckableDialogBuilder(this)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                mStartActivity(
                    CustomizationForLabelActivity::class.java, mutableListOf(
                        INTENTKEY_TITLE to items[which].toString()
                    )
                )
            }
            .create(mCurrentDialogStyle).show()
    }

}
