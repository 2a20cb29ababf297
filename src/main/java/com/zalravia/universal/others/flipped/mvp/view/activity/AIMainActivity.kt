/*
 * Hosts a ViewPager kept in step with a bottom navigation bar in both directions. Tapping a nav
 * item moves the pager, swiping the pager selects the matching nav item, and an EventBus event can
 * jump straight to a page. The nav items map to fixed pager positions 0 to 2. One second after
 * setup the activity runs itself as a Runnable to pin the pager's height. onDestroy detaches the
 * listeners and adapter before the base teardown.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityMainFlieppedBinding
import com.zalravia.universal.others.flipped.adapter.MainViewPagerAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshMainBottomBar
import com.zalravia.universal.others.flipped.mvp.contract.MainActContract
import com.zalravia.universal.others.flipped.mvp.model.MainActModel
import com.zalravia.universal.others.flipped.mvp.presenter.MainActPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AIMainActivity : BaseMvpActivity<MainActContract.Model, MainActContract.View,
        MainActPresenter>(), ViewPager.OnPageChangeListener, Runnable, MainActContract.View {

    private var mInputMethodManager: InputMethodManager? = null
    private var mAdapter: MainViewPagerAdapter? = null

    private lateinit var binding: ActivityMainFlieppedBinding

    override fun getLayoutView(): View {
        binding = ActivityMainFlieppedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "轻课-首页"
    }

    override fun initView(savedInstanceState: Bundle?) {

        val colors = intArrayOf(mGetColor(R.color.themeColor), mGetColor(R.color.base_view_bg_enabled_false))
        // ColorStateList takes the first matching state, so the checked state must come before the
        // empty array, which matches any state and gives unchecked icons the disabled color.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val list = ColorStateList(states, colors)
        binding.navigation.itemIconTintList = list

        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // The delay lets the pager be laid out first, so run() sees a real height rather than
        // zero.
        postDelayed(this, 1000)

        mAdapter = MainViewPagerAdapter(this)
        binding.vpMainPager.addOnPageChangeListener(this)
        binding.vpMainPager.adapter = mAdapter
        // Setting the limit to the page count keeps every page alive instead of rebuilding pages
        // that scroll out of range.
        binding.vpMainPager.offscreenPageLimit = mAdapter?.count!!

    }

    override fun initData() {
    }

    /**
     * Events arrive only because EventBusEnabled returns true; the position goes straight to the
     * pager, and onPageSelected then updates the nav bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessaEvent(event: EventRefreshMainBottomBar) {
        binding.vpMainPager.currentItem = event.position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Positions outside 0 to 2 leave the nav bar unchanged; setting selectedItemId fires the nav
     * listener, which sets the pager to the page it already shows.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> binding.navigation.selectedItemId = R.id.navigation_study

            1 -> binding.navigation.selectedItemId = R.id.navigation_course

            2 -> binding.navigation.selectedItemId = R.id.navigation_mine
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun createModel(): MainActContract.Model {
        return MainActModel()
    }

    override fun createView(): MainActContract.View {
        return this
    }

    override fun createPresenter(): MainActPresenter {
        return MainActPresenter()
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * BottomNavigation切换监听
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // Returning true marks the tapped item as selected; unknown ids return false and the
            // bar keeps its previous selection.
            R.id.navigation_study -> {
                binding.vpMainPager.currentItem = 0
                true
            }

            R.id.navigation_course -> {
                binding.vpMainPager.currentItem = 1
                true
            }

            R.id.navigation_mine -> {
                binding.vpMainPager.currentItem = 2
                true
            }
            else -> false
        }
    }


    // Fixes the pager's measured height so it no longer depends on its layout weight
    override fun run() {
        // The cast requires the pager's parent to be a LinearLayout; a measured height such as
        // 1500 px becomes a fixed height, and weight 0 stops weight from resizing it later.
        val layoutParams = binding.vpMainPager.layoutParams as LinearLayout.LayoutParams
        layoutParams.height =  binding.vpMainPager.height
        layoutParams.weight = 0f
        binding.vpMainPager.layoutParams = layoutParams

    }

    /**
     * Clearing these before super.onDestroy keeps the pager and nav bar from holding references to
     * this activity.
     */
    override fun onDestroy() {
        binding.vpMainPager.removeOnPageChangeListener(this)
        binding.vpMainPager.adapter = null
        binding.navigation.setOnNavigationItemSelectedListener(null)
        super.onDestroy()
    }

    override fun showErrorPage(type: Int, desc: String) {

    }
}
