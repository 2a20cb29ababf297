/*
 * Main screen: a bottom bar over a ViewPager2 with one fragment per MainBottomNavigationType, plus
 * a FlutterEngine started at the end of initView. Page changes go through switchTab, which moves
 * the pager and updates the bar. Flutter calls arrive on the IPA method channel. Native results go
 * back either as the reply map from getCallBackMap or as events through sendEventToFlutter, which
 * needs eventSink to be set by the event channel's onListen. initData registers the XEventBus,
 * RxBus and view-model observers; onDestroy clears the Rx subscriptions and destroys the engine.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalravia.common.config.RouteConfig
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.example.module_flutter.FlutterConfig
import com.example.module_flutter.YinBiaoModuleChannelManager
import com.google.gson.Gson
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.config.INTENTKEY_FLUTTER_ARGS
import com.zalravia.common.config.INTENTKEY_FLUTTER_ROUTE
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.service.EventStatisticsService
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.enums.MainBottomNavigationType
import com.zalravia.library_model.eventbus.EventChangeMainTab
import com.zalravia.library_model.eventbus.EventScanSentence
import com.zalravia.library_model.eventbus.EventScanWord
import com.zalravia.universal.databinding.ActivityMainLanrenBinding
import com.zalravia.universal.mvvm.fragment.IpaScanBookHomeFragment
import com.zalravia.universal.mvvm.fragment.LanrenMainCourseFragment
import com.zalravia.universal.mvvm.fragment.LanrenMainMineFragment
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.ui.fragment.IpaNewFragment
import com.zalravia.universal.utils.showCouponDialog
import com.zalravia.universal.view.ToastNormal
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.subscriptions.CompositeSubscription
import java.util.UUID

/**
 * 主页 (route /go/lanrenMain): one page per MainBottomNavigationType, switched by the bottom bar
 * and by EventChangeMainTab. Opened with "Tab_Position" (page index) and INTENTKEY_PARAM (the
 * LanrenMarkInfoDatas from system init). It runs the Flutter route it is handed
 * (INTENTKEY_FLUTTER_ROUTE/ARGS) on its own engine: startRecord, share and scan answer through the
 * record, scan and share callbacks in this folder (getCallBackMap, sendEventToFlutter), every
 * other call through YinBiaoModuleChannelManager.
 */
@Route(path = RouteConfig.L_MAIN_PAGE)
class LanrenMainActivity : BaseActivity() {

    /** Called by BaseActivity.checkAppVersion once the version check (and its dialog) is done. */
    interface CheckAppVersionAfter {
        /**
         * Implemented by checkAppVersionAfter below, which forwards to this activity's
         * loadingHomeAd.
         */
        fun loadingHomeAd()
    }

    private lateinit var binding: ActivityMainLanrenBinding

    val mViewModel: IpaHomeViewModel by viewModels()

    lateinit var flutterEngine: FlutterEngine
    /**
     * Created on first use, which is the onRecordListener assignment at the end of initFlutter.
     */
    private val channelManager by lazy { YinBiaoModuleChannelManager(this) }

    /** false while a Flutter page over the tabs is open (hideTabBar): Back then pops that page. */
    private var flutterCanBack = true
    /**
     * Arguments of the last Flutter share call, kept until a ShareEvent arrives. A ShareEvent with
     * nothing pending is ignored.
     */
    private var shareArgs: JSONObject? = null
    /**
     * The last scan-book picker shown. It is replaced each time event_scan_book fires.
     */
    private var scanDialog: RoundHeadPortraitSelectDialog? = null
    /**
     * Holds the RxBus subscriptions made in initData. They are cleared in onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    /** Page order follows MainBottomNavigationType. */
    private val tabs = MainBottomNavigationType.values()
    /**
     * Filled in initView in the order of tabs, so index i holds the page for tabs[i] and
     * type.ordinal is its pager position.
     */
    private val fragments = ArrayList<Fragment>()

    val mContext: Context get() = this

    /** File name (under /uni_record/) a recording is uploaded as. */
    var recordFileName: String = ""

    /** The Flutter event sink, once a Flutter view listens; events are dropped until then. */
    var eventSink: EventChannel.EventSink? = null

    /**
     * One map reused for every reply. Each getCallBackMap call overwrites code, msg and data in
     * place and returns the same instance.
     */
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
        // Null when the extra is missing or of another type. The course page then gets systemFlag
        // 0.
        val markInfo = intent.getSerializableExtra(INTENTKEY_PARAM) as? LanrenMarkInfoDatas
        // Cleared first so a repeated initView does not append a second set of pages.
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
        // With user input off, pages change only through setCurrentItem, as switchTab does.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 1
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            // Returns the fragment already built for this position, so the adapter never makes a
            // second instance.
            override fun createFragment(position: Int) = fragments[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the bar in step with any setCurrentItem call, not only the ones from
                // switchTab.
                updateBottomBar(tabs[position])
            }
        })
        binding.activityMainLanrenRlDiscover.setOnClickListener { switchTab(MainBottomNavigationType.HOME) }
        binding.activityMainLanrenRlSystematics.setOnClickListener { switchTab(MainBottomNavigationType.COURSE) }
        // The scan-book and words entries both open LEARN_WORD, so updateBottomBar selects both
        // together.
        binding.activityMainLanrenScanBook.setOnClickListener { switchTab(MainBottomNavigationType.LEARN_WORD) }
        binding.activityMainLanrenWords.setOnClickListener { switchTab(MainBottomNavigationType.LEARN_WORD) }
        binding.activityMainLanrenRlMy.setOnClickListener { switchTab(MainBottomNavigationType.MINE) }

        val position = intent.getIntExtra("Tab_Position", 0)
        // The when above has one branch per enum value, so there are four tabs. An index of 7 or
        // -1 falls back to page 0.
        switchTab(tabs[if (position in tabs.indices) position else 0])
        initFlutter()
    }

    private fun initFlutter() {
        val params = hashMapOf("route" to intent.getStringExtra(INTENTKEY_FLUTTER_ROUTE),
            "args" to intent.getSerializableExtra(INTENTKEY_FLUTTER_ARGS), "isInApp" to true)
        flutterEngine = FlutterEngine(this)
        // Plugins are registered before the Dart entrypoint starts.
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        // Route, args and isInApp are serialized to one JSON string and passed as the entrypoint's
        // only argument.
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), listOf(GsonUtils.toJson(params)))
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, FlutterConfig.METHOD_CHANNEL_IPA)
            .setMethodCallHandler { call, result ->
                val args = JSONObject.parseObject(Gson().toJson(call.arguments)) ?: JSONObject()
                // Arguments go through Gson into a fastjson JSONObject, and a null argument
                // becomes an empty object. startRecord and share are handled here; every other
                // method goes to channelManager.
                when (call.method) {
                    "startRecord" -> startRecord(args, result)
                    "share" -> {
                        shareArgs = args
                        ShareDialog().show(supportFragmentManager)
                        // The reply succeeds as soon as the dialog is shown. The actual share
                        // happens later in goToShare, when a ShareEvent arrives.
                        result.success(getCallBackMap())
                    }
                    else -> channelManager.onMethodCall(lifecycle, call, result)
                }
            }
        EventChannel(flutterEngine.dartExecutor.binaryMessenger, FlutterConfig.EVENT_CHANNEL_IPA)
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                    eventSink = events
                }

                override fun onCancel(arguments: Any?) {
                    // Cleared when Flutter stops listening, so events sent after that are dropped.
                    eventSink = null
                }
            })
        // Evaluation results from channelManager reach Flutter as events, not as a method reply.
        channelManager.onRecordListener = { sendEventToFlutter(FlutterConfig.TYPE_EVENT_EVALUATION_RESULT, it) }
    }

    /** Records text; "realtime" streams results as events (ChannelRecordListener), else one reply. */
    private fun startRecord(args: JSONObject, result: MethodChannel.Result) {
        val realtime = args.getBooleanValue("realtime")
        // Each recording gets a new file name: the current time in milliseconds followed by .mp3.
        recordFileName = "${System.currentTimeMillis()}.mp3"
        // One listener is added per call, before recording starts. realtime picks
        // ChannelRecordListener; otherwise RecordResultListener gets isNeedUploadOss.
        TencentRecordInstance.getInstance(lifecycle).addListener(
            if (realtime) ChannelRecordListener(this, result)
            else RecordResultListener(this, result, args.getBooleanValue("isNeedUploadOss"))
        )
        // A missing text or cmuText is passed as an empty string.
        TencentRecordInstance.getInstance(lifecycle).startRecord(args.getString("text") ?: "", args.getString("cmuText") ?: "",
            recordFileName, FileUtil.getAppCacheDir(this, "record"), realtime)
    }

    override fun initVMObserve() {
        mViewModel.adPopInfo.observe(this) { ad ->
            val url = ad?.adImgUrl
            // The fragment is captured before the image loads and checked again in the callback,
            // because the user may switch tabs or leave while it loads.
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
        // Once the version check is done, checkAppVersionAfter triggers the home ad request.
        checkAppVersion(ignoreBeta = false, callBack = checkAppVersionAfter)
        XEventBus.observe<String>(this, "event_check_update") { checkAppVersion(true, true, true, null) }
        XEventBus.observe<String>(this, "hidden_tab_bar") { binding.activityMainLanrenRlBottom.visibility = View.GONE }
        XEventBus.observe<String>(this, "show_tab_bar") { binding.activityMainLanrenRlBottom.visibility = View.VISIBLE }
        // Flutter reports whether its own page can be popped, and onBackPressed reads this flag.
        XEventBus.observe<Boolean>(this, "flutter_can_back") { flutterCanBack = it }
        XEventBus.observe<String>(this, "flutter_close") { finish() }
        XEventBus.observe<String>(this, "do_user_login") { RouteFactory.goLogin() }
        XEventBus.observe<String?>(this, "event_go_uni_app") {
            // A null path from the event is passed on as null, so IpaUniAppActivity then opens an
            // empty path.
            ARouter.getInstance().build(RouteConfig.IPA_UNI_APP).withString(INTENTKEY_URL, it).navigation(this)
        }
        XEventBus.observe<String>(this, "event_scan_book") {
            // Each event builds a new picker with a fresh UUID as its request id, replacing the
            // previous one.
            scanDialog = RoundHeadPortraitSelectDialog(this, false)
            scanDialog?.setListener(ScanBookSelectCallback(this, UUID.randomUUID().toString()))
            scanDialog?.show(supportFragmentManager)
        }
        mViewModel.uploadedScanWordUrl.observe(this) {
            // The upload is finished: the progress dialog closes and the URL goes out as
            // EventScanSentence. The RxBus subscription below forwards it to Flutter as
            // scanSentence.
            hideProgressDialog()
            RxBus.getInstance().postEvent(EventScanSentence().apply {
                wordUrl = it.url
                requestId = it.requestId
            })
        }
        // Each RxBus subscription is kept in subscriptions so onDestroy can stop it.
        subscriptions.add(RxBus.getInstance().toObservable(EventScanWord::class.java)
            .subscribe { sendEventToFlutter("scanWord", hashMapOf("wordUrl" to it.wordUrl)) })
        subscriptions.add(RxBus.getInstance().toObservable(EventScanSentence::class.java)
            .subscribe { sendEventToFlutter("scanSentence", hashMapOf("wordUrl" to it.wordUrl, "requestId" to it.requestId)) })
        subscriptions.add(RxBus.getInstance().toObservable(ShareEvent::class.java).subscribe { goToShare(it) })
    }

    /** Shares what Flutter's "share" handed over, to the channel picked in the ShareDialog. */
    private fun goToShare(shareEvent: ShareEvent) {
        // The args are taken and cleared in one step, so each Flutter share call is shared at most
        // once.
        val args = shareArgs ?: return
        shareArgs = null
        val imgUrl = args.getString("imgUrl") ?: ""
        // Missing fields become empty strings. The loaded bitmap goes to ShareBitmapTarget
        // together with the text fields and the picked share event.
        Glide.with(this).asBitmap().load(imgUrl).into(ShareBitmapTarget(shareEvent, this, args.getString("title") ?: "",
            args.getString("subTitle") ?: "", args.getString("url") ?: "", imgUrl, args.getString("other") ?: ""))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The photo choice started the camera or gallery, so it gets the result first.
        scanDialog?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While a Flutter page is open, Back pops the Flutter route instead of closing the
        // activity.
        if (flutterCanBack) super.onBackPressed() else flutterEngine.navigationChannel.popRoute()
    }

    override fun onDestroy() {
        // Rx subscriptions stop before the engine is destroyed, so no RxBus event calls
        // sendEventToFlutter afterwards.
        subscriptions.clear()
        // isInitialized covers an activity destroyed before initView created the engine.
        if (::flutterEngine.isInitialized) flutterEngine.destroy()
        super.onDestroy()
    }

    fun switchTab(type: MainBottomNavigationType) {
        // type.ordinal is the pager index because the pages were built in enum order. false jumps
        // without animation.
        binding.activityMainLanrenNvpScroll.setCurrentItem(type.ordinal, false)
        // Also called here because selecting the page already shown fires no page-change callback,
        // so the bar would not update.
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
        // A null pageType opens HOME.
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
        // The defaults give code 0, msg "success" and data null.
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
        // Callers on RxBus or recording threads can send events, because the EventSink is only
        // used on the main thread.
        runOnUiThread {
            eventSink?.success(event)
        }
    }
}
