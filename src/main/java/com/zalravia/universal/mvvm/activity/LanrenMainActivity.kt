package com.zalravia.universal.mvvm.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.service.EventStatisticsService
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.enums.MainBottomNavigationType
import com.zalravia.library_model.eventbus.EventChangeMainTab
import com.zalravia.universal.databinding.ActivityMainLanrenBinding
import com.zalravia.universal.mvvm.fragment.IpaScanBookHomeFragment
import com.zalravia.universal.mvvm.fragment.LanrenMainCourseFragment
import com.zalravia.universal.mvvm.fragment.LanrenMainMineFragment
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.ui.fragment.IpaNewFragment
import com.zalravia.universal.utils.showCouponDialog
import com.zalravia.universal.view.ToastNormal
import io.flutter.plugin.common.EventChannel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页 (route /go/lanrenMain): one page per MainBottomNavigationType, switched by the bottom bar
 * and by EventChangeMainTab. Opened with "Tab_Position" (page index) and INTENTKEY_PARAM (the
 * LanrenMarkInfoDatas from system init). The record, scan and share callbacks in this folder reply
 * through getCallBackMap and sendEventToFlutter.
 */
@Route(path = RouteConfig.L_MAIN_PAGE)
class LanrenMainActivity : CommonVMActivity<IpaHomeViewModel>() {

    /** Called by BaseActivity.checkAppVersion once the version check (and its dialog) is done. */
    interface CheckAppVersionAfter {
        fun loadingHomeAd()
    }

    private lateinit var binding: ActivityMainLanrenBinding

    /** Page order follows MainBottomNavigationType. */
    private val tabs = MainBottomNavigationType.values()
    private val fragments = ArrayList<Fragment>()

    val mContext: Context get() = this

    /** File name (under /uni_record/) a recording is uploaded as. */
    var recordFileName: String = ""

    /** The Flutter event sink, once a Flutter view listens; events are dropped until then. */
    var eventSink: EventChannel.EventSink? = null

    private val callBackMap = HashMap<String, Any?>()

    /** QQ share results. */
    val listener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            ToastNormal.makeText(mContext, "分享完成", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error: UiError?) {
            ToastNormal.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMainLanrenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "首页"
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val markInfo = intent.getSerializableExtra(INTENTKEY_PARAM) as? LanrenMarkInfoDatas
        fragments.clear()
        for (tab in tabs) {
            fragments.add(
                when (tab) {
                    MainBottomNavigationType.HOME -> IpaNewFragment.newInstance()
                    MainBottomNavigationType.COURSE -> LanrenMainCourseFragment.newInstance(markInfo?.systemFlag ?: 0)
                    MainBottomNavigationType.LEARN_WORD -> IpaScanBookHomeFragment.newInstance()
                    MainBottomNavigationType.MINE -> LanrenMainMineFragment()
                }
            )
        }
        val pager = binding.activityMainLanrenNvpScroll
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 1
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBottomBar(tabs[position])
            }
        })
        binding.activityMainLanrenRlDiscover.setOnClickListener { switchTab(MainBottomNavigationType.HOME) }
        binding.activityMainLanrenRlSystematics.setOnClickListener { switchTab(MainBottomNavigationType.COURSE) }
        binding.activityMainLanrenScanBook.setOnClickListener { switchTab(MainBottomNavigationType.LEARN_WORD) }
        binding.activityMainLanrenWords.setOnClickListener { switchTab(MainBottomNavigationType.LEARN_WORD) }
        binding.activityMainLanrenRlMy.setOnClickListener { switchTab(MainBottomNavigationType.MINE) }

        val position = intent.getIntExtra("Tab_Position", 0)
        switchTab(tabs[if (position in tabs.indices) position else 0])
    }

    override fun initVMObserve() {
        mViewModel.adPopInfo.observe(this) { ad ->
            val url = ad?.adImgUrl
            val fragment = currentFragment()
            if (url.isNullOrEmpty() || fragment == null) {
                return@observe
            }
            ImageLoadFactory.getBitmap(this, url) { bitmap ->
                if (fragment.isAdded && !activityIsExit()) {
                    fragment.showCouponDialog(ad, bitmap)
                }
            }
        }
    }

    override fun initData() {
        // Buffered analytics events are uploaded while the main page runs.
        EventStatisticsService.startEventStatistics(this)
    }

    fun switchTab(type: MainBottomNavigationType) {
        binding.activityMainLanrenNvpScroll.setCurrentItem(type.ordinal, false)
        updateBottomBar(type)
    }

    private fun updateBottomBar(type: MainBottomNavigationType) {
        binding.activityMainLanrenRlDiscover.isSelected = type == MainBottomNavigationType.HOME
        binding.activityMainLanrenTvDiscover.isSelected = type == MainBottomNavigationType.HOME
        binding.activityMainLanrenRlSystematics.isSelected = type == MainBottomNavigationType.COURSE
        binding.activityMainLanrenTvSystematics.isSelected = type == MainBottomNavigationType.COURSE
        binding.activityMainLanrenScanBook.isSelected = type == MainBottomNavigationType.LEARN_WORD
        binding.activityMainLanrenWords.isSelected = type == MainBottomNavigationType.LEARN_WORD
        binding.activityMainLanrenRlMy.isSelected = type == MainBottomNavigationType.MINE
        binding.activityMainLanrenTvMy.isSelected = type == MainBottomNavigationType.MINE
    }

    fun currentFragment(): Fragment? =
        fragments.getOrNull(binding.activityMainLanrenNvpScroll.currentItem)?.takeIf { it.isAdded }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMainTab(event: EventChangeMainTab) {
        switchTab(event.pageType ?: MainBottomNavigationType.HOME)
    }

    /** The home ad, once the version check has finished. */
    fun loadingHomeAd() {
        mViewModel.getAdPopInfo_2()
    }

    /** What this page hands BaseActivity.checkAppVersion as its callBack. */
    val checkAppVersionAfter = object : CheckAppVersionAfter {
        override fun loadingHomeAd() {
            this@LanrenMainActivity.loadingHomeAd()
        }
    }

    /**
     * 封装结果回掉数据: the reply map Flutter expects (code 0 = success).
     */
    fun getCallBackMap(code: Int = 0, data: Any? = null, msg: String = "success"): HashMap<String, Any?> {
        callBackMap["code"] = code
        callBackMap["msg"] = msg
        callBackMap["data"] = data
        return callBackMap
    }

    /** Sends one event ({type, data}) to Flutter on the main thread. */
    fun sendEventToFlutter(type: String, data: Any?) {
        val event = HashMap<String, Any?>()
        event["type"] = type
        event["data"] = data
        runOnUiThread {
            eventSink?.success(event)
        }
    }
}
