/*
 * Shows a loading percentage while the user's level is bound on the server, then opens the
 * customization result web page. initData sends the bind request and starts a Timer-driven Rx
 * stream. The bind observer stores the reply in bindUserLeverResult, and the stream's subscriber
 * checks that reply once the counter passes 100. Only when the reply matches the view model's
 * success or failure marker does the page show 100%, stop the timer, open the web page with a tag
 * chosen by isFromUserLevel and finish. The back key is ignored.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.getIntentBooleanValue
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.config.intentKey_IsFromUserLevel
import com.zalravia.common.config.intentKey_UserLavel
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.fanzhuan.databinding.FlipActivityCustomMadeForLoadingBinding
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.CustomizationViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

/**
 * Registered with ARouter under RouteConfig.F_CUSTOM_LOADING, so it is opened by that path.
 */
@Route(path = RouteConfig.F_CUSTOM_LOADING)
class CustomizationForLoadingActivity : CommonVMActivity<CustomizationViewModel>() {

    private lateinit var binding: FlipActivityCustomMadeForLoadingBinding

    /** 是否从"单词等级"页面进入 "课程定制"的,  {true 是,/false 否} */
    var isFromUserLevel = false

    /**
     * Created inside the Observable when startLoading subscribes, so it is null before that. It
     * must be cancelled on its own because disposing the stream does not stop it.
     */
    var mTimer: Timer? = null
    var mDisposable: Disposable? = null

    /** loading %num */
    var tvLoadingNum = 0

    /** 用户等级"绑定接口" 通信结果 */
    var bindUserLeverResult:String  = ""

    override fun setPageName(): String {
        return "课程定制-加载中"
    }
    override fun getLayoutView(): View {
        binding = FlipActivityCustomMadeForLoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    /** 界面back键 */
    override fun onBackPressed() {
        // 返回键
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 首页-课程定制-加载中
        mViewModel.addGuideVideoAction("guide_video3")

        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_ENTER_CUSTOMIZE_LOADING)

        // Decides whether the show event below is sent and which web tag the result page gets.
        isFromUserLevel = intent.getIntentBooleanValue(intentKey_IsFromUserLevel)

        binding.tvTitle.text = "根 据 你 的 目 的 和 英 语 等 级 智 能 定 制 中 …"

        // 统计加载页展示
        if(!isFromUserLevel){
            TalkingDataUtil.bindEvent(this, "Lanren_Customization_LoadingPage_Show")
        }
    }

    override fun initVMObserve() {
        super.initVMObserve()

        // 绑定"用户等级"结果
        mViewModel.requestBindUserLevel.observe(this) {
            // Until this fires the field stays empty, which matches neither marker. The loading
            // stream therefore keeps ticking past 100 without leaving.
            bindUserLeverResult = it.toString()
            // 刷新用户信息
            mViewModel.requestUserInfo()
        }
    }

    override fun initData() {
        //提交"单词等级"结果接口
        val jObject = JSONObject()
        // The level string comes straight from the launching intent and is sent as
        // flippedUserLevel.
        jObject.put("flippedUserLevel", intent.getIntentStingValue(intentKey_UserLavel))
        // 绑定用户等级
        mViewModel.requestBindUserLevel(jObject)

        // 执行loading界面
        startLoading()
    }

    /**start "loading%"*/
    fun startLoading() {

        // The Timer emits a tick on its own thread at once and then every 100 ms. map turns most
        // ticks into 0, and observeOn moves the rest to the main thread, where the views are
        // touched.
        var mObservable = Observable.create<Int> { emitter ->
            mTimer = Timer()
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    emitter?.onNext(0)
                }
            }, 0, 100)
        }
            // 设置随机数.
            .map { _ ->
                // 设置随机数.
                val rand = (3..10).random()
                // Only 3, 6 or 9 pass (3 of the 8 values in 3..10). Averaged, that is 6 × 3/8 =
                // 2.25% per 100 ms, so the counter passes 100 after about 4.4 seconds.
                if (rand % 3 != 0) 0 else rand
            }
            .observeOn(AndroidSchedulers.mainThread())
        // 订阅
        mDisposable = mObservable.subscribe { integer ->

            if (integer != 0) {

                // Zero ticks are skipped, so the label only changes on steps of 3, 6 or 9.
                tvLoadingNum += integer

                // The counter can overshoot, e.g. 99 + 6 = 105. It is clamped to 100 only once the
                // bind result is known; until then it keeps growing, and the label stays at its
                // last value of 100 or less.
                if (tvLoadingNum > 100) {
                    //"绑定用户等级"结果 (成功或失败都进入结果页)
                    if(mViewModel.userLevelBindSucc == bindUserLeverResult
                        || mViewModel.userLevelBindFaild == bindUserLeverResult) {
                        tvLoadingNum = 100
                        binding.tvLoading.text = "$tvLoadingNum%"
                        // 取消定时任务
                        mTimer?.cancel()
                        // Both the Timer and the subscription stop before navigating, so no later
                        // tick reaches this branch and opens the web page again.
                        mDisposable?.dispose()

                        // Both branches send the same event and open the same URL; only webTag
                        // tells the web page which flow led here.
                        if(!isFromUserLevel) {
                            // 从"课程定制"过来
                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_ENTER_CUSTOMIZE_RESULT)
                            IntentUtil.startWebActivity(
                                this, ApiConfig.getInstance().HTML_CUSTOMIZE,
                                webTag = CommIntentUtil.WebTagEnum.CustomizationResult
                            )
                            // 结束当前界面
                            finish()
                        }else{
                            // 从"单词等级"过来
                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_ENTER_CUSTOMIZE_RESULT)
                            IntentUtil.startWebActivity(
                                this, ApiConfig.getInstance().HTML_CUSTOMIZE,
                                webTag = CommIntentUtil.WebTagEnum.BandUserLevel_CustomizationResult
                            )
                            // 结束当前界面
                            finish()
                        }
                    }
                } else {
                    binding.tvLoading.text = "$tvLoadingNum%"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消定时任务
        mTimer?.cancel()
        // Cancelling ends the Timer's background thread, and disposing drops the subscriber, so no
        // tick writes to the binding after destruction.
        mDisposable?.dispose()
        mDisposable = null
    }
}
