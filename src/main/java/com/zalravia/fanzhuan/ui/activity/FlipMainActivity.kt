/*
 * Hosts the main screen: a ViewPager with three fragments (study, course, mine) tied to a bottom
 * navigation bar whose menu item ids are the page indexes. A tap on the bar moves the pager to the
 * page with that item's id, and a page change sets the bar's selected id back to the same index.
 * One second after setup, the activity runs itself as a Runnable to fix the pager's height. Back
 * must be pressed twice to leave the app, and onDestroy detaches the listeners and adapter that
 * initView and initNavigation attached.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.adapter.MainViewPagerAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityMainBinding
import com.zalravia.fanzhuan.ui.fragment.FlipMainCourseFragment
import com.zalravia.fanzhuan.ui.fragment.FlipMainStudyFragment
import com.zalravia.fanzhuan.ui.fragment.FlipMineFragment
import com.zalravia.fanzhuan.viewmodel.MyWordsActViewModel
import com.zalravia.library_res.R

/**
 * @Description : 项目主页
 */
class FlipMainActivity : CommonVMActivity<MyWordsActViewModel>(), ViewPager.OnPageChangeListener,
    Runnable {

    private var mAdapter: MainViewPagerAdapter? = null
    private lateinit var mFragmenList: ArrayList<Fragment>
    private lateinit var binding: FlipActivityMainBinding

    private var mInputMethodManager: InputMethodManager? = null

    /**
     * 底部tab类型
     */
    enum class BottomNavType(type: Int) {
        /**
         * changeSelectTab uses the ordinal, not the constructor value, for HOME and IPA;
         * COURSE and MINE map to the course and mine pages.
         */
        HOME(0),
        IPA(1),
        COURSE(2),
        MINE(3)
    }


    override fun getLayoutView(): View {
        binding = FlipActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "翻转首页"
    }

    override fun initVMObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNavigation()
        postDelayed(this, 1000)
        mFragmenList = ArrayList()
        mFragmenList.add(FlipMainStudyFragment())
        mFragmenList.add(FlipMainCourseFragment())
        mFragmenList.add(FlipMineFragment())
        mAdapter = MainViewPagerAdapter(
            this,
            mFragmenList
        )

        binding.vpMainPager.addOnPageChangeListener(this)
        binding.vpMainPager.adapter = mAdapter
        // The limit equals the page count, 3, so every fragment stays alive instead of being
        // destroyed when off screen.
        binding.vpMainPager.offscreenPageLimit = mAdapter!!.count
    }

    /**
     * Item ids are 0, 1 and 2, the same as the page indexes, so the id can go straight to
     * setCurrentItem; true marks the item as selected.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            binding.vpMainPager.setCurrentItem(item.itemId, false)
            true
        }

    fun initNavigation() {
        // A null tint list lets the selector drawables set below show their own colors for checked
        // and unchecked states.
        binding.navigation.itemIconTintList = null
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // The states are matched in order, so the empty state last acts as the fallback: checked
        // items get the 333 color and all others get the 999 color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colors = intArrayOf(
            mGetColor(R.color.base_text_color_black_333),
            mGetColor(R.color.base_text_color_gray_999)
        )

        binding.navigation.itemTextColor = ColorStateList(states, colors)
        // Each item gets an id and order equal to its page index, 0 to 2, which the item listener
        // and onPageSelected depend on.
        binding.navigation.menu.add(0, 0, 0, getString(com.zalravia.fanzhuan.R.string.title_home))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        binding.navigation.menu.getItem(0).setIcon(R.drawable.sel_flip_main_bottom_nav_home)
        binding.navigation.menu.add(0, 1, 1, getString(com.zalravia.fanzhuan.R.string.title_course))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        binding.navigation.menu.findItem(1).setIcon(R.drawable.sel_flip_main_bottom_nav_course)
        binding.navigation.menu.add(0, 2, 2, getString(com.zalravia.fanzhuan.R.string.title_mine))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        binding.navigation.menu.findItem(2).setIcon(R.drawable.sel_flip_main_bottom_nav_mine)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent to this running activity always returns the pager to the study page, 0.
        binding.vpMainPager.currentItem = 0
    }

    override fun initData() {
        mViewModel.requestWordsVersion()
    }

    /**
     * 切换底部tab
     */
    fun changeSelectTab(tabType: BottomNavType) = binding.vpMainPager.setCurrentItem(
        when (tabType) {
            BottomNavType.COURSE -> 1
            BottomNavType.MINE -> 2
            else -> tabType.ordinal
        }
    )

    /**
     * Runs 1000 ms after initView and fixes the pager at its measured pixel height with weight 0,
     * so it stops taking a weighted share of the LinearLayout. The cast requires the pager's
     * parent to be a LinearLayout.
     */
    override fun run() {
        val layoutParams = binding.vpMainPager.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = binding.vpMainPager.height
        layoutParams.weight = 0f
        binding.vpMainPager.layoutParams = layoutParams
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Keeps the bar in step with swipes, because the page position is also the menu item id.
        binding.navigation.selectedItemId = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The first press only shows a toast. A second press that OnClickUtils.isOnDoubleClick
        // accepts sends the task to the background, then calls ActivityUtil.exitApp 300 ms later.
        if (OnClickUtils.isOnDoubleClick()) {
            //退到后台
            moveTaskToBack(false)
            window.decorView.postDelayed({
                ActivityUtil.exitApp()
            }, 300)
        } else {
            showToast(
                "再按一次退出" + resources.getString(com.zalravia.common.R.string.app_name)
            )
        }
    }

    override fun onDestroy() {
        // The pager and navigation bar hold references back to this activity as listener and
        // adapter owner, so these are cleared before super.onDestroy.
        binding.vpMainPager.removeOnPageChangeListener(this)
        binding.vpMainPager.adapter = null
        binding.navigation.setOnNavigationItemSelectedListener(null)
        super.onDestroy()
    }
}
