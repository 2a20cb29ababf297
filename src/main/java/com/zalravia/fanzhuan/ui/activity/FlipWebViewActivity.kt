/*
 * Hosts an in-app web page and gives it native functions over one JsBridge handler named "func".
 * Each call from the page names a method, and its callback is stored in jsCallBackMap under that
 * name so that later results can answer it: order status, image upload, recording and evaluation.
 * initData reads the web tag, applies WebView settings, loads the URL from getUrl, then registers
 * the bridge and the clients. Payment runs from the page's pay call to requestCreatOrder, then to
 * an Alipay thread or a WeChat request, then to an order-status query, and ends in a payStatus
 * reply to the page. Back presses go through isSalesIntercept, which the page sets after each full
 * load, and through mWebTag, which decides whether back steps through history, routes home,
 * finishes or is ignored.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.apkfuns.logutils.LogUtils
import com.elrivio.takephoto.model.TResult
import com.drake.statusbar.statusPadding
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stkouyu.setting.RecordSetting
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zalravia.common.R
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SYS_TERMID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.config.INTENTKEY_Web_TAG
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.config.intentKey_CUSTOM_CANBACK
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GoMarketUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.R.id as ViewIds
import com.zalravia.fanzhuan.base.BaseTakePhotoActivity
import com.zalravia.fanzhuan.databinding.FlipActivityWebViewBinding
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.util.RecordUtils
import com.zalravia.fanzhuan.viewmodel.WebViewActViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.OrderDatas
import com.zalravia.library_model.bean.PayStatus
import com.zalravia.library_model.bean.RecordInfo
import com.zalravia.library_model.bean.RecordWordInfo
import com.zalravia.library_model.bean.ShareBean
import com.zalravia.library_model.bean.WXOrderInfoBean
import com.zalravia.library_model.bean.WebCourseDetailBean
import com.zalravia.library_model.bean.WebLessonBean
import com.zalravia.library_model.bean.WebRecordData
import com.zalravia.library_model.bean.WebRecordWordData
import com.zalravia.library_model.bean.WebViewBean
import com.zalravia.library_model.bean.WebViewResponse
import com.zalravia.library_model.eventbus.EventMadeForSales
import com.zalravia.library_model.eventbus.EventPayStatus
import com.zalravia.library_model.eventbus.EventRefreshUserInfo

import java.math.BigDecimal
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * 内部 WebView 页面，通过 JsBridge 与 H5 交互
 */

@Route(path = RouteConfig.F_WEB_ROUTE)
open class FlipWebViewActivity : BaseTakePhotoActivity<WebViewActViewModel>(),OnRecordListener {

    /**
     * Assigned only in getLayoutView. Every other use here assumes that has already run; reading a
     * lateinit property before assignment throws.
     */
    private lateinit var binding: FlipActivityWebViewBinding

    /** The agreements the launcher's consent dialog opens (PrivateWebActivity) are read before consent. */
    override var isSplash = true

    override fun EventBusEnabled() = true

    /**
     * Inflates the view binding and keeps it in binding before returning its root as the content
     * view.
     */
    override fun getLayoutView(): View {
        binding = FlipActivityWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "内部浏览器-新版"
    }

    /**
     * statusPadding pads the top bar by the status bar height only on API 35 and above. Apps
     * targeting that level are drawn edge-to-edge by default; older versions keep the layout as it
     * is.
     */
    override fun initTopBar(view: View) {
        super.initTopBar(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    /**
     * Falls back to the app name when the intent has no title or an empty one. getUrl and
     * refreshPageStatus compare mTitle with the agreement strings, so the title chosen here also
     * decides the offline handling.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mTitle = getString(R.string.app_name)
        if (!TextUtils.isEmpty(intent.getIntentStingValue(INTENTKEY_TITLE)))
            mTitle = intent.getIntentStingValue(INTENTKEY_TITLE)

        findViewById<TextView>(ViewIds.tv_topbar_title).text = mTitle
        // This listener is the default; initWebTag may hide the button or replace the listener for
        // sales and result pages.
        findViewById<ImageView>(ViewIds.iv_topbar_back).setOnClickListener { finishAfterTransition() }
    }

    /**
     * Order matters. mWebTag must be read before anything checks it, and settings must be in place
     * before loadUrl so that JavaScript and DOM storage are on for the first page. getUrl is
     * called twice, once to load and once to log, so its refreshPageStatus side effect also runs
     * twice.
     */
    override fun initData() {
        initWebTag()
        initWebSettings()
        binding.webContent.loadUrl(getUrl())
        LogUtils.i(getUrl())
        registerJsBridge()
        initWebChromeClient()

    }

    /**
     * Wires view-model results back to the page. Order creation starts the chosen payment, order
     * status reports payStatus to the stored pay callbacks, the image upload returns a URL to the
     * album callback, and an account switch reloads the page.
     */
    override fun initVMObserve() {

        //创建订单
        (mViewModel as WebViewActViewModel).requestCreatOrder.observe(this) {
            // Kept so that onMessageEvent can ask for this order's status once WeChat reports a
            // result.
            mOrderId = it.orderId.toString()
            // payType "1" means Alipay and "2" means WeChat, matching the codes the pay bridge
            // handler puts into the order request. With any other value no payment starts, but the
            // order is still sent to TalkingDataUtil below.
            if ("1" == it.orderResult?.payType) {
                mPayType  = WebViewBean.PayType.ALI
                goAliPay(it.orderResult?.prepayStr?:"",it.orderId?:0)
            } else if ("2" == it.orderResult?.payType) {
                mPayType  = WebViewBean.PayType.WECHAT
                // Without WeChat installed only a toast appears. Nothing is sent back to the
                // page's pay callback on this path.
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    showToast(this@FlipWebViewActivity, "没有安装微信")
                } else {
                    //微信支付
                    goWeChatPay(it.orderResult?.prepayMap ?: WXOrderInfoBean())
                }
            }

            //记录TaklingData
            TalkingDataUtil.createOrder(mOrderId, it.orderPaymentFee ?: 0)
        }

        //获取订单状态   4 支付成功
        (mViewModel as WebViewActViewModel).requestOrderStatus.observe(this) {
            // Only tradeStatusCode 4 counts as success. A null code or any other code reports
            // payStatus "0" with a feedback toast.
            var map = HashMap<String, String>()
            if (it.tradeStatusCode != null && it.tradeStatusCode == 4) {
                //记录
                TalkingDataUtil.orderPaySucc(mPayType, it.orderId.toString(), it.orderPaymentFee ?: 0)
                // The VIP source event is recorded only when the current page URL contains
                // HTML_Flipped_VIP. The source passed in the intent wins; otherwise the generic
                // other-source id is used.
                if (binding.webContent.url?.contains(ApiConfig.instance.HTML_Flipped_VIP) == true) {
                    if (intent.getIntentStingValue(INTENTKEY_WEB_VIP_SOURCE).isNotEmpty()) TalkingDataUtil.bindEvent(intent.getIntentStingValue(INTENTKEY_WEB_VIP_SOURCE)) else TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_VIP_SOURCE_Other)
                }
                map["payStatus"] = "1"
                showTipView(this@FlipWebViewActivity,TIPVIEW_TYPE_SUCCESS, "支付成功")

                //更新个人信息
                mViewModel?.requestUserInfo()?.observe(this){}
                // Announces the purchase on the "buy_vip_success" key for any screen observing it.
                XEventBus.post("buy_vip_success","购买成功")
            }else{
                map["payStatus"] = "0"
                showToast(this@FlipWebViewActivity, "支付失败，如有疑问请去意见反馈")
            }
            // 发送 H5 通知,支付状态
            jsCallBackMap[NativeMethod_pay]?.let { it1 -> it1.onCallBack(getJsCallBackParams(map)) }
            // Both callbacks get the same JSON, for example {"payStatus":"1"}. A method the page
            // never called has no entry, so its callback is skipped.
            jsCallBackMap[NativeMethod_flippedpay]?.let { it1 -> it1.onCallBack(getJsCallBackParams(map)) }
        }

        //上传图片信息
        (mViewModel as WebViewActViewModel).requestImageLiveData.observe(this) {
            // A null result means the upload failed. The page callback is not invoked, so the page
            // hears nothing.
            if (it == null) {
                ViewUtils.showBlackStyleToast("上传图片失败~")
                return@observe
            }
            // Only a non-null path is returned, as {"imageUrl": path}, to the callback stored for
            // openAlbumCameraSelect.
            it.path?.apply {
                val jsonObj = JSONObject()
                jsonObj.put("imageUrl", it.path)
                jsCallBackMap[NativeMethod_openAlbumCameraSelect]?.onCallBack(jsonObj.toJSONString())
            }

        }

        // Reloads whenever another screen posts on "buy_vip_switch_account_result", so the page
        // starts over under the switched account.
        XEventBus.observe<String>(this,"buy_vip_switch_account_result"){
            // 切换帐号，重刷H5
            binding.webContent.reload()
        }
    }

    /**
     * Calls a no-argument function on the page's h5Sdk object. For needIntercipt the answer
     * matters, so evaluateJavascript is used, and its callback gets the result in JSON form: a
     * numeric 1 arrives as "1", while a string "1" arrives with quotes. isSalesIntercept becomes
     * true only on an exact "1", and any other answer, including "null", clears it. Other
     * functions are fired through a javascript: URL and their result is discarded.
     */
    private fun loadJs(funcName:String){
        val loadJsUrl = "javascript:h5Sdk.${funcName}()"

        LogUtil.d(loadJsUrl)
        if (funcName == JSMethod_needIntercipt) {
            binding.webContent.evaluateJavascript(loadJsUrl) {
                this.isSalesIntercept = it == "1"
            }
        } else {
            binding.webContent.loadUrl(loadJsUrl)
        }
    }

    /**
     * With no tag extra, mWebTag stays null and the default top bar is kept. Both sales-page tags
     * route to the main page on skip, and this page finishes only once that navigation arrives.
     * Both result tags hide back and add a bottom confirm bar instead.
     */
    private fun initWebTag() {
        if (intent.getSerializableExtra(INTENTKEY_Web_TAG) != null) {
            mWebTag = intent.getSerializableExtra(INTENTKEY_Web_TAG) as CommIntentUtil.WebTagEnum?
            when (mWebTag) {
                CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage -> { //销售页：跳过后进入首页并关闭当前页面
                    // Back is hidden here, so skip is the only way out apart from the hardware
                    // back key handled in goBack.
                    findViewById<ImageView>(ViewIds.iv_topbar_back).visibility = View.INVISIBLE
                    findViewById<TextView>(ViewIds.tv_topbar_right).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tv_custom_skip).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tv_custom_skip).setOnClickListener {
                        TalkingDataUtil.bindEvent(this, TalkingDataUtil.EVENTID_CLICK_SKIP_SALEPAGE)
                        // finish runs in onArrival, so if the route cannot be found this page
                        // stays open.
                        RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
                    }
                }
                CommIntentUtil.WebTagEnum.CustomizationSalesPage -> {
                    findViewById<ImageView>(ViewIds.iv_topbar_back).visibility = View.VISIBLE
                    // Back stays visible but shows a close icon, and the listener below makes it
                    // behave exactly like skip.
                    findViewById<ImageView>(ViewIds.iv_topbar_back).setImageResource(com.zalravia.fanzhuan.R.drawable.icon_small_black_close)
                    findViewById<TextView>(ViewIds.tv_topbar_right).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tv_custom_skip).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tv_custom_skip).setOnClickListener {
                        TalkingDataUtil.bindEvent(this, TalkingDataUtil.EVENTID_CLICK_SKIP_SALEPAGE)
                        RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
                    }
                    findViewById<ImageView>(ViewIds.iv_topbar_back).setOnClickListener {
                        TalkingDataUtil.bindEvent(this, TalkingDataUtil.EVENTID_CLICK_SKIP_SALEPAGE)
                        RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
                    }
                }

                CommIntentUtil.WebTagEnum.ChangeLevel -> {
                    findViewById<TextView>(ViewIds.tv_topbar_right).text = "更改等级"
                    findViewById<TextView>(ViewIds.tv_topbar_right).setOnClickListener {
                        // Opens the change-level page in a new web activity and passes the
                        // change-level source id along with it.
                        IntentUtil.startWebActivity(this,ApiConfig.instance.HTML_CHANGELEVEL,source = TalkingDataUtil.EVENTID_VIP_SOURCE_Other_ChageLevel)
                    }
                }

                CommIntentUtil.WebTagEnum.CustomizationResult, CommIntentUtil.WebTagEnum.BandUserLevel_CustomizationResult -> {
                    findViewById<ImageView>(ViewIds.iv_topbar_back).visibility = View.INVISIBLE
                    // A throwaway LinearLayout is passed as parent only so that the root layout
                    // attributes resolve. With attachToRoot false, the view stays detached until
                    // addChildView.
                    val submitView: View = LayoutInflater.from(this@FlipWebViewActivity)
                        .inflate(com.zalravia.fanzhuan.R.layout.flip_activity_custom_made_resule,
                            LinearLayout(this@FlipWebViewActivity), false)
                    submitView.findViewById<TextView>(ViewIds.tv_submit).text = "确认"
                    submitView.findViewById<TextView>(ViewIds.tv_submit).setOnClickListener {
                        // Double taps are dropped, so confirm cannot post the event or open the
                        // sales page twice.
                        if (OnClickUtils.isOnDoubleClick(it))
                            return@setOnClickListener
                        // A plain customization result posts EventMadeForSales. The level-binding
                        // variant opens the VIP sales page with a fixed sourceAd and the
                        // BandUserLevel_SalesPage tag instead. This page finishes in both cases.
                        if (mWebTag == CommIntentUtil.WebTagEnum.CustomizationResult) { // 定制结果页
                            EventBusFactoty.post(EventMadeForSales())
                        } else  {
                            TalkingDataUtil.bindEvent(this, TalkingDataUtil.EVENTID_ENTER_SALESPAGE)
                            IntentUtil.startWebActivity(
                                this,
                                ApiConfig.instance.HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_guide",
                                webTag = CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage
                            )
                        }
                        finish()
                    }
                    val layoutParams: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT)
                    submitView.elevation = 10f //设置阴影
                    layoutParams.gravity = Gravity.BOTTOM
                    submitView.layoutParams = layoutParams
                    // addChildView acts only on Gravity.BOTTOM, appending the view to llContent.
                    addChildView(submitView, Gravity.BOTTOM, layoutParams)
                }
                else -> {}
            }
        }
    }

    /**
     * Serialises the map to a JSON object string, for example {"payStatus":"0"}.
     */
    private fun getJsCallBackParams(map: HashMap<String,String>):String{
       return Gson().toJson(map).toString()
    }

    /**
     * Receives a payment result on the main thread. Any status other than ERR_OK is reported to
     * the page at once as payStatus "0". On ERR_OK the server is asked for the order status
     * instead, and the requestOrderStatus observer sends the final answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPayStatus) {
        var map = HashMap<String, String>()
        if (EventPayStatus.ERR_OK != event.payStatus) {
            map["payStatus"] = "0"
            // 发送 H5 通知,支付状态
            jsCallBackMap[NativeMethod_pay]?.let { it1 -> it1.onCallBack(getJsCallBackParams(map)) }
            jsCallBackMap[NativeMethod_flippedpay]?.let { it1 -> it1.onCallBack(getJsCallBackParams(map)) }
            return
        }
        // With no order id remembered, nothing is queried and the page gets no reply.
        if (mOrderId.isNotEmpty()) {
            val jsonObj = JSONObject()
            jsonObj.put("orderId", mOrderId)
            (mViewModel as WebViewActViewModel).requestOrderStatus(jsonObj)
        }
    }

    /**
     * Every page call arrives on the one handler "func" with a body such as
     * {"method":"pay","data":{...}}. The callback is stored under the method name before dispatch
     * and replaces any earlier one, so later replies go to the latest caller. Any exception while
     * parsing or handling is logged and swallowed, and the page then gets no reply.
     */
    private fun registerJsBridge() {
        // DefaultHandler takes bridge messages that are not addressed to a registered handler
        // name.
        binding.webContent.setDefaultHandler(DefaultHandler())
        binding.webContent.registerHandler("func") { data, function ->
            //data示例： {"method":"getPlatform"}
            LogUtils.e("JsBridge调用:" + data)
            var jsonObj: JSONObject = JSONObject()
            try {
                //解析h5数据
                val mResp = Gson().fromJson(data, WebViewResponse::class.java)
                //接收js的回调句柄
                if (function != null) jsCallBackMap.put(mResp.method.toString(), function)
                when (mResp.method) {
                    NativeMethod_closePage, NativeMethod_closeWebPage -> {
                        finish()
                    }

                    NativeMethod_getAppName -> {
                        function?.onCallBack(getString(R.string.app_name))
                    }

                    // The request headers are returned as JSON, but only after a 100 ms delay.
                    NativeMethod_getPlatform -> {
                        val headerJson = Gson().toJson(HttpRequestUtil.getHttpHeades())
                        LogUtils.d(headerJson)
                        postDelayed({
                            function?.onCallBack(headerJson)
                        }, 100)
                    }

                    // The page always gets a reply. When logged out it is an empty object {}. When
                    // logged in, the same token is given under both Authorization and accessToken,
                    // with "" if the stored token is null.
                    NativeMethod_getAccessToken -> {

                        // 登录后才带上 token
                        if (DBUtil.isLogin()) {
                            jsonObj.put("Authorization", DBUtil.getPresentCustomDB()?.accessToken?:"")
                            jsonObj.put("accessToken", DBUtil.getPresentCustomDB()?.accessToken?:"")
                            function?.onCallBack(jsonObj.toJSONString())
                        } else {
                            function?.onCallBack(jsonObj.toJSONString())
                        }
                    }

                    NativeMethod_getUser -> {
                        //附加当前用户编号 advisorNo
                        val userInfoObj =
                            JSON.parseObject(DBUtil.getPresentCustomDB()?.userInfoJson) ?: JSONObject()
                        // Starts from the stored user JSON, or from an empty object when none is
                        // stored, and adds advisorNo from the current user's userNo, or "" if that
                        // is missing.
                        userInfoObj.put("advisorNo", DBUtil.getPresentCustomData()?.userNo?:"")
                        function?.onCallBack(userInfoObj.toJSONString())
                    }

                    NativeMethod_joinQQGroup -> {//加QQ群
                        val groupData = mResp.data
                        LogUtil.d("---joinQQGroup---" + groupData)
                        // This method never replies. When QQ is missing only a toast appears, and
                        // the return merely leaves the handler early.
                        if (data != null && groupData != null) {
                            LogUtil.d(groupData.toString())
                            // qq and sign are read by turning data back into JSON text; a missing
                            // key gives null.
                            val qq = JSONObject.parseObject(JSON.toJSONString(groupData)).getString("qq")
                            val sign = JSONObject.parseObject(JSON.toJSONString(groupData)).getString("sign")
                            if (FlipAppContext.flipAppContext.tencentInstance?.isQQInstalled(this@FlipWebViewActivity) == true) {
                                GoMarketUtil.joinQQGroup(qq, sign, this@FlipWebViewActivity)
                                return@registerHandler
                            }else{
                                showToast(this@FlipWebViewActivity, "QQ尚未安装")
                            }
                        }
                    }

                    NativeMethod_qqInstalled -> {
                        // The reply holds strings, not booleans: {"qqInstalled":"1"} or
                        // {"qqInstalled":"0"}.
                        jsonObj.put("qqInstalled", if(FlipAppContext.flipAppContext.tencentInstance?.isQQInstalled(this@FlipWebViewActivity) == true) "1" else "0")
                        function?.onCallBack(jsonObj.toJSONString())
                    }

                    NativeMethod_getAccessTokenByRefreshToken -> {
                        // The callback is handed to the view model, which answers once the token
                        // request completes.
                        mViewModel?.requestToken(function)
                    }
                    NativeMethod_hiddenSkip -> { //隐藏右上角跳转按钮
                        // Only tv_topbar_right is hidden; the separate tv_custom_skip view keeps
                        // its visibility.
                        findViewById<TextView>(ViewIds.tv_topbar_right)?.visibility = View.INVISIBLE
                    }
                    NativeMethod_setNavbarColor -> {//H5自定义页面设置颜色
                        try {
                            // Color.parseColor throws on a null or malformed colour. The catch
                            // then restores a white bar with a dark title and grey back arrow, and
                            // the page gets no reply. An empty or missing title keeps the current
                            // one.
                            val bean = Gson().fromJson(Gson().toJson(mResp.data), WebViewBean::class.java)
                            binding.topbar.root.setBackgroundColor(Color.parseColor(bean.color))
                            mTitle = bean.title?.ifEmpty { mTitle } ?: mTitle //修改标题
                            binding.topbar.tvTopbarTitle.text = mTitle
                            binding.topbar.tvTopbarTitle.setTextColor(Color.parseColor(bean.titleColor))                 //修改字体颜色
                            binding.topbar.ivTopbarBack.setColorFilter(Color.parseColor(bean.titleColor))
                            // A fixed string is the only success signal the page receives.
                            function?.onCallBack("11111")
                        } catch (e: Exception) {
                            binding.topbar.ivTopbarBack.setImageResource(R.drawable.svg_topbar_left_arrow_gray)
                            binding.topbar.root.setBackgroundColor(Color.parseColor("#ffffff"))
                            binding.topbar.tvTopbarTitle.setTextColor(Color.parseColor("#333333"))
                            e.printStackTrace()
                        }
                    }

                    // Both methods build the same order request. flippedpay sends goodsNo, while
                    // pay sends productId under the goodsNo key. goodsType is added only when it
                    // is neither null nor 0. ALI maps to "1" and WECHAT to "2"; any other type
                    // only shows a toast, with no order and no reply.
                    NativeMethod_flippedpay, NativeMethod_pay -> {
                        val bean = Gson().fromJson(JSON.toJSONString(mResp.data), WebViewBean::class.java)
                        val jsonObj = JSONObject()
                        jsonObj.put("sourceAd", bean.sourceAd)
                        if (mResp.method == NativeMethod_flippedpay) {
                            jsonObj.put("goodsNo", bean.goodsNo)
                            if (bean.goodsType != null && bean.goodsType != 0)
                                jsonObj.put("goodsType", bean.goodsType) //加商品类型
                        } else if (mResp.method == NativeMethod_pay) {
                            jsonObj.put("goodsNo", bean.productId)
                            if (bean.goodsType != null && bean.goodsType != 0)
                                jsonObj.put("goodsType", bean.goodsType) //加商品类型
                        }
                        if (bean.payType == WebViewBean.PayType.ALI) {
                            jsonObj.put("payType", "1")
                            mViewModel?.requestCreatOrder(jsonObj)
                        } else if (bean.payType == WebViewBean.PayType.WECHAT) {
                            jsonObj.put("payType", "2")
                            mViewModel?.requestCreatOrder(jsonObj)
                        } else {
                            showToast(this@FlipWebViewActivity, "支付类型错误")
                        }
                    }

                    NativeMethod_sendPayState -> {
                        //支付成功，刷新用户信息
                        val payStatusBean = Gson().fromJson(JSON.toJSONString(mResp.data), PayStatus::class.java)
                        // Only payStatus 1 posts a user-info refresh; missing data or any other
                        // value is ignored.
                        if (payStatusBean != null && payStatusBean.payStatus == 1) {
                            EventBusFactoty.post(EventRefreshUserInfo())
                        }
                    }

                    NativeMethod_doUserLogin -> {//切换登陆
                        // Both stored tokens are cleared before routing to login. If data is not a
                        // JSON object, the cast throws and the outer catch logs it, in which case
                        // the tokens are already cleared. A missing isChangeUserAccount is passed
                        // on as null.
                        if (!OnClickUtils.isOnDoubleClick()) {
                            XKeyValue.putString("refresh_token","")
                            XKeyValue.putString("access_token","")
                            val jsonObject: JsonObject = GsonUtils.parseJson(JSON.toJSONString(mResp.data)) as JsonObject
                           val isChangeUserAccount = jsonObject.get("isChangeUserAccount")?.asBoolean
                            RouteFactory.goLogin(isChangeUserAccount,1)
                        }
                    }

                    NativeMethod_flippedGoToLesson -> {//销售页跳转正式班
                        if (!OnClickUtils.isOnDoubleClick()) {
                            // Routes to the main page and closes this one only when navigation
                            // arrives.
                            RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    finish()
                                }
                            })
                        }
                    }

                    NativeMethod_goNativRoute -> {
                        // routePath is handed to scheme routing, with "" when it is missing. An
                        // unmatched route is only logged in onLost, and this page stays open.
                        val bean = Gson().fromJson(JSON.toJSONString(mResp.data), WebViewBean::class.java)
                        RouteFactory.goPageWithScheme(bean.routePath?:"", object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                            }

                            override fun onLost(postcard: Postcard?) {
                                LogUtil.e("goNativeRoute lost:" + bean.routePath)
                            }
                        })
                    }

                    // Does nothing for users whose newUserFlag is 1. Otherwise comboFlag "1" opens
                    // the combined class page with termId under INTENTKEY_PARAM, and any other
                    // value opens term detail with termId under INTENTKEY_SYS_TERMID. Both finish
                    // this page on arrival.
                    NativeMethod_goToLesson -> {//跳转开课
                        if (!OnClickUtils.isOnDoubleClick()) {
                            val bean =
                                Gson().fromJson(JSON.toJSONString(mResp.data), WebLessonBean::class.java)

                            //非新用户才跳转
                            if (DBUtil.getPresentCustomData()?.newUserFlag==null
                                || DBUtil.getPresentCustomData()?.newUserFlag != 1) {
                                if (TextUtils.equals("1", bean.comboFlag)) {//直接跳转活动页
                                    val params: Bundle = Bundle()
                                    params.putString(INTENTKEY_PARAM, bean.termId)
                                    RouteFactory.go("/go/CombineClassActivity", params, object : NavCallback() {
                                        override fun onArrival(postcard: Postcard?) {
                                            finish()
                                        }
                                    })
                                    return@registerHandler
                                }
                                val bundle: Bundle = Bundle()
                                bundle.putString(INTENTKEY_SYS_TERMID, bean.termId)
                                RouteFactory.go("/go/termDetail", bundle, object : NavCallback() {
                                    override fun onArrival(postcard: Postcard?) {
                                        finish()
                                    }
                                })
                            }
                        }
                    }

                    NativeMethod_goToCourseDetail -> {//跳转课程单元列表
                        if (!OnClickUtils.isOnDoubleClick()) {
                            val bean: WebCourseDetailBean =
                                Gson().fromJson(JSON.toJSONString(mResp.data), WebCourseDetailBean::class.java)
                            val bundle = Bundle()
                            bundle.putString(INTENTKEY_COURSE_NO, bean.courseNo)
                            RouteFactory.go("/go/aiUnitList", bundle, object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    finish()
                                }
                            })
                        }
                    }

                    NativeMethod_goToMiniProgram -> {//拉起微信小程序
                        //判断是否安装微信
                        if (!OnClickUtils.isOnDoubleClick()) {
                            // Without WeChat the page gets {"msg":...,"code":1}. When the mini
                            // program is launched, no reply is sent from here.
                            if (WechatUtil.getWxApi().isWXAppInstalled) {
                                val bean = Gson().fromJson(
                                    JSON.toJSONString(mResp.data),
                                    MiniProgramBean::class.java
                                )
                                WechatUtil.pullUpMiniProgram(bean)
                            } else {
                                jsonObj.put("msg", "未安装微信")
                                jsonObj.put("code", 1)
                                function?.onCallBack(jsonObj.toJSONString())
                            }
                        }
                    }

                    NativeMethod_openCustomzation -> {//进入定制页
                        if (!OnClickUtils.isOnDoubleClick()) {
                            val bundle = Bundle()
                            // The customization page is opened with going back allowed, and this
                            // page stays open beneath it.
                            bundle.putBoolean(intentKey_CUSTOM_CANBACK,true)
                            RouteFactory.go("/flip/CustomizationForLabel",bundle)
                        }
                    }

                    NativeMethod_openBrowser -> {//使用浏览器打开

                        if (!OnClickUtils.isOnDoubleClick()) {
                            try {
                                // The URL is opened outside the app only when some activity
                                // resolves the intent. Otherwise nothing happens, and this method
                                // never replies.
                                val bean = Gson().fromJson(JSON.toJSONString(mResp.data), WebViewBean::class.java)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(bean.url ?: "")
                                if (intent.resolveActivity(this@FlipWebViewActivity.packageManager) != null) {
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    NativeMethod_showCustomzationPage -> { //定制完成页展示
                        // Always answers {"needShow":false}, whatever the page sends.
                        jsonObj.put("needShow", false)
                        function?.onCallBack(jsonObj.toJSONString())
                    }
                    NativeMethod_showReceiveAward ->
                        showAwardDialog()

                    NativeMethod_onViewGoods -> {
                        // Reports the viewed VIP item to analytics, using "" and 0 for missing
                        // fields.
                        val vipGoodsInfo = Gson().fromJson(JSON.toJSONString(mResp.data), OrderDatas::class.java).vipGoodsInfo
                        TalkingDataUtil.viewProductItem(vipGoodsInfo?.vipCardNo ?: "","default",
                            vipGoodsInfo?.vipCardDesc ?: "", vipGoodsInfo?.vipCardSellPrice ?: 0)
                    }
                    NativeMethod_inviteShare -> {//邀请分享
                        val bean = Gson().fromJson(JSON.toJSONString(mResp.data), ShareBean::class.java)
                        shareMethod(bean)
                    }
                    NativeMethod_openWechat -> {//打开微信
                        if (!OnClickUtils.isOnDoubleClick()) WechatUtil.getWxApi().openWXApp()
                    }
                    NativeMethod_setNaviteSpot -> {//埋点
                        val bean = Gson().fromJson(JSON.toJSONString(mResp.data), WebViewBean::class.java)
                        // The page's eventId is passed straight to analytics.
                        TalkingDataUtil.bindEvent(this@FlipWebViewActivity, bean.eventId)
                    }
                    NativeMethod_openAlbumCameraSelect -> {//拍照或图库
                        // The result travels through takeSuccess, then queryUploadImage, then the
                        // requestImageLiveData observer, and ends at the callback stored here.
                        if (!OnClickUtils.isOnDoubleClick()) showChosePhotoDialog(1, false)
                    }

                    // Runs only after the record permission is granted; a refusal shows the
                    // returned message as a toast. The audio name is the current Unix time in
                    // seconds plus .mp3; for 1234567 seconds it is 1234567.mp3. recordFileName
                    // keeps it so that showEvaluationData can rebuild the path.
                    NativeMethod_onRecordTestEngineStart -> {//开始录音

                        //授权录音权限
                        this@FlipWebViewActivity.showRequestPermissionDialog({
                            val json = JsonParser.parseString(GsonUtils.toJson(mResp.data)).asJsonObject//得到父类json对象
                            // The value kept in fileName is the page's refText, and it becomes the
                            // first argument of startRecord. When refText is absent, recording
                            // never starts and the page hears nothing.
                            val fileName = if (json != null) json["refText"]?.asString else null
                            val result = String.format(
                                Locale.CHINA, "%1\$s.mp3",
                                System.currentTimeMillis() / 1000
                            )
                            recordFileName = result
                            //开启录音评测
                            TencentRecordInstance.getInstance(lifecycle).addListener(this@FlipWebViewActivity)
                            val path: String = FileUtil.getAppRecordFileDir(this@FlipWebViewActivity)
                            RecordUtils.startRecord(this@FlipWebViewActivity) {
                                fileName?.let {
                                     TencentRecordInstance.getInstance(lifecycle).startRecord(
                                        it,
                                        recordFileName,
                                        path
                                    )
                                }
                            }
                        }, {
                            showToast(this@FlipWebViewActivity, it)
                        })
                    }

                    NativeMethod_onRecordTestEngineStop -> {//结束录音，评测结果在 showEvaluationData 中回调
                        TencentRecordInstance.getInstance(lifecycle).stopRecord()
                    }

                    NativeMethod_onPlayRecordWithAudioPath -> {//播放
                        try {
                            val json = JsonParser.parseString(GsonUtils.toJson(mResp.data)).asJsonObject//得到父类json对象
                            // Replies code 0 after starting playback when audioPath is present.
                            // Otherwise it replies code 1 and shows a toast; any exception also
                            // replies code 1.
                            if (json != null && json.has("audioPath") ) {
                                val audioPath = json["audioPath"].asString
                                RecordUtils.playback(audioPath)
                                jsonObj.put("code", 0)
                                function?.onCallBack(jsonObj.toJSONString())
                            }else{
                                jsonObj.put("code", 1)
                                function?.onCallBack(jsonObj.toJSONString())
                                showToast(this@FlipWebViewActivity, "录音文件不存在")
                            }
                        }catch (e:Exception){
                            jsonObj.put("code", 1)
                            function?.onCallBack(jsonObj.toJSONString())
                        }
                    }

                    NativeMethod_onMakeCall -> {//拨打电话
                        // Nothing happens when data is empty. Otherwise the dialer opens prefilled
                        // with the number. ACTION_DIAL only shows the number, so no call
                        // permission is needed.
                        if ((mResp.data?.toString() ?: "").isNotEmpty()){
                            val jsonElement = GsonUtils.parseJson(JSON.toJSONString(mResp.data))
                            try {
                                val mobile = (jsonElement as JsonObject).get("mobile")?.asString
                                val dialIntent =  Intent(Intent.ACTION_DIAL)
                                dialIntent.data = Uri.parse("tel:"+mobile)
                                startActivity(dialIntent)
                            }catch (e:Exception){
                                LogUtils.e(e)
                            }
                        }
                    }

                    NativeMethod_addTeacherWechat, NativeMethod_showAddTeacherAlert -> {
                        if (!OnClickUtils.isOnDoubleClick()) {
                            // The comparison is with the launch URL that getUrl returns, not with
                            // the page currently shown. Only an exact match gets the change-level
                            // message.
                            if (getUrl() == ApiConfig.instance.HTML_CHANGELEVEL)
                                showGoWeChatDialog("前往微信添加老师更改等级")
                            else
                                showGoWeChatDialog()
                        }
                    }
                    else -> {
                        // Unknown method names get {"msg":"fun is undefined","code":1}.
                        jsonObj.put("msg", "fun is undefined")
                        jsonObj.put("code", 1)
                        function?.onCallBack(jsonObj.toJSONString())
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("JsBridge数据解析异常:" + e.message)
            }
        }
    }
    /**
     * Returns the launch URL, trimmed. When offline, agreement titles swap in bundled asset pages.
     * A title equal to login_xieyi, or one containing policydialog_private, loads the private
     * page; one containing policydialog_user loads the user page. The name embeds sourcePath,
     * which is "default" unless the package name matches, for example
     * html_default_xieyi_user.html. Every call also runs refreshPageStatus.
     */
    private fun getUrl(): String {
        var mUrl = intent.getIntentStingValue(INTENTKEY_URL)
        LogUtil.d("mTitle:" + mTitle + "\nmUrl:" + mUrl)
        var sourcePath = "default"
        if (getPackageName() == "com.example.lanrenenglish") sourcePath = "lanren"
        if (!NetworkUtil.isNetworkConnected() && (TextUtils.equals(getString(com.zalravia.fanzhuan.R.string.login_xieyi), mTitle)
            || mTitle.contains(getString(com.zalravia.fanzhuan.R.string.policydialog_private)))
        ) {
            mUrl = "file:///android_asset/web/html_${sourcePath}_xieyi_private.html";
        } else if (!NetworkUtil.isNetworkConnected() && mTitle.contains(getString(com.zalravia.fanzhuan.R.string.policydialog_user))) {
            mUrl = "file:///android_asset/web/html_${sourcePath}_xieyi_user.html";
        }
        refreshPageStatus()
        return mUrl.trim()
    }

    private fun initWebSettings() {
        val webSetting = binding.webContent.getSettings()
        binding.webContent.requestFocusFromTouch()
        // The bridge runs in page JavaScript, so the handlers above depend on this.
        webSetting.javaScriptEnabled = true
        // Lets page media start playing without a tap.
        webSetting.mediaPlaybackRequiresUserGesture = false
        webSetting.pluginState = WebSettings.PluginState.ON

        // Together with overview mode, pages lay out at their viewport width and fit the screen.
        webSetting.useWideViewPort = true;
        webSetting.loadWithOverviewMode=true; // 自适应手机屏幕

        // 100 keeps the page's text size fixed regardless of the system font scale.
        webSetting.textZoom = 100
        webSetting.setSupportZoom(false)
        webSetting.displayZoomControls = false//隐藏缩放按钮
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//排版适应屏幕

        //是否支持多窗口
        webSetting.supportMultipleWindows()
        webSetting.setSupportMultipleWindows(true)

        //开启DOM storage功能
        webSetting.setDomStorageEnabled(true)
        //开启 database storage 功能
        webSetting.setDatabaseEnabled(true)
        //设置缓存模式：LOAD_DEFAULT 有缓存则使用缓存，否则使用网络
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT)
        // 本地文件（assets/files & res/raw）访问
        webSetting.setAllowFileAccess(true)

        webSetting.setNeedInitialFocus(true)
        webSetting.setDomStorageEnabled(true)

        webSetting.loadsImagesAutomatically = true
        webSetting.setNeedInitialFocus(true)
        // Used only when a page does not declare its own charset.
        webSetting.defaultTextEncodingName = "UTF-8"

        //允许 HTTPS 页面加载 HTTP 的图片、媒体等被动资源
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }


    /**
     * The WebViewClient must be a BridgeWebViewClient for the bridge to work, so the subclass
     * calls super before refreshing the error overlay. The chrome client drives the progress bar,
     * runs the intercept query at full progress, and swaps the web view for a full-screen video
     * container.
     */
    private fun initWebChromeClient() {
        binding.webContent.setWebViewClient(object : BridgeWebViewClient(binding.webContent) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                refreshPageStatus()
            }
        })
        binding.webContent.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //进度条
                binding.pbProgress?.run {
                    // Any progress above 0 shows the bar. At 100 it is hidden, the page is asked
                    // whether to intercept back, and the error overlay is refreshed.
                    if (newProgress > 0) {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        // This two-argument setProgress animates the bar and exists from API 24
                        // on.
                        setProgress(newProgress, true)
                    }

                    if (newProgress >= 100) {
                        if (visibility == View.VISIBLE) {
                            visibility = View.INVISIBLE
                        }
                        // Refreshes isSalesIntercept after each full load, so a page whose h5Sdk
                        // answers anything other than "1" clears it again.
                        loadJs(H5CallNativeMethod.JSMethod_needIntercipt)
                        refreshPageStatus()
                    }
                }
            }

            //播放视频
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                LogUtil.d("ToVmp", "onShowCustomView")
                // fullScreen flips the orientation from the current one, so starting a video in
                // portrait turns the screen to landscape. The web view and toolbar are hidden, and
                // the player view goes into flVideoContainer.
                fullScreen()
                binding.webContent.visibility = View.GONE
                binding.toolbar.visibility = View.GONE
                binding.flVideoContainer.visibility = View.VISIBLE
                binding.flVideoContainer.addView(view)
                view?.isFocusable = true
                view?.requestFocus()
                view?.isClickable = true
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                LogUtil.d("ToVmp", "onHideCustomView")
                // The same flip runs again, so leaving a video from landscape returns to portrait.
                // The container is emptied, which drops its reference to the player view.
                fullScreen()
                binding.webContent.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.flVideoContainer.visibility = View.GONE
                binding.flVideoContainer.removeAllViews()
                super.onHideCustomView()
            }
        })

        //下载文件
        binding.webContent.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                // The download URL is handed to whatever app handles it. If none resolves, the
                // download is dropped without notice.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 横竖屏切换时处理全屏
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Called only when the manifest lets this activity handle orientation changes itself.
        // Portrait then shows the status bar and landscape hides it, following the rotation that
        // fullScreen requests.
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {//竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//显示状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)//非全屏
            }
            Configuration.ORIENTATION_LANDSCAPE -> {//横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//全屏
            }
        }
    }

    /**
     * Toggles rather than sets a mode: portrait asks for landscape and any other orientation asks
     * for portrait. The requested orientation stays fixed after that.
     */
    fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            LogUtil.d("ToVmp", "横屏")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            LogUtil.d("ToVmp", "竖屏")
        }
    }

    /**
     * When offline on any page other than the two agreement titles, shows the network error page
     * unless it is already showing. Once online, a visible error page is hidden. It runs from
     * getUrl, onPageFinished and full progress, so a reconnect is noticed only at one of those
     * points.
     */
    private fun refreshPageStatus(){
        if (!NetworkUtil.isNetworkConnected(this@FlipWebViewActivity)
            && !mTitle.contains(getString(com.zalravia.fanzhuan.R.string.policydialog_private))
            && !mTitle.contains(getString(com.zalravia.fanzhuan.R.string.policydialog_user))) {
            if (!binding.pageError.isShowing)
                showErrorPage(desc = "网络异常")
        } else if (binding.pageError.isShowing) {
            if (binding.pageError.isShowing)
                binding.pageError.visibility = View.INVISIBLE
        }
    }

    /**
     * The positive button opens WeChat and then dismisses. A null msg uses the default prompt.
     */
    private fun showGoWeChatDialog(msg:String? = null) {
        CustomDialog.Builder(this)
            .setTitle("已复制老师微信号")
            .setMessage(msg?:"前往微信添加老师获取必备配套材料")
            .setGravity(Gravity.CENTER)
            .setPositiveButton(
                "去添加"
            ) { di, _ ->
                WechatUtil.getWxApi().openWXApp()
                di.dismiss()
            }
            .setNegativeButton("取消") { di, _ ->
                di.dismiss()
            }.create().show()
    }

    /**
     * Same layout as showGoWeChatDialog but with fixed texts. The positive button opens WeChat,
     * and the negative one only dismisses.
     */
    private fun showAwardDialog() {
        CustomDialog.Builder(this)
            .setTitle("已复制老师微信号")
            .setMessage("咨询你的班主任领取哦，仅限训练营期间享有")
            .setGravity(Gravity.CENTER)
            .setPositiveButton(
                "前往微信"
            ) { di, _ ->
                WechatUtil.getWxApi().openWXApp()
                di.dismiss()
            }
            .setNegativeButton("稍后再去") { di, _ ->
                di.dismiss()
            }.create().show()
    }

    /**
     * Set only by the needIntercipt answer in loadJs. While true, the back key shows
     * showExitDialog instead of navigating.
     */
    private var isSalesIntercept = false

    /**
     * The "stay" button only dismisses. The "leave" button runs goBack, which on a sales page may
     * step back in web history rather than leave.
     */
    private fun showExitDialog() {
        CustomDialog.Builder(this)
            .setTitle("去意已决？")
            .setMessage("现在报名，还有学习讲义、学习礼包赠送～")
            .setGravity(Gravity.CENTER)
            .setPositiveButton(
                "继续报名"
            ) { di, _ ->
                di.dismiss()
            }
            .setNegativeButton("忍痛离开") { di, _ ->
                di.dismiss()
                goBack()
            }.create().show()
    }

    /**
     * Null when the intent carried no tag. goBack and the confirm bar both branch on it.
     */
    private var mWebTag: CommIntentUtil.WebTagEnum? = null
    /**
     * Besides the top bar, getUrl and refreshPageStatus use it to recognise the agreement pages.
     */
    private var mTitle = ""
    /**
     * The name of the latest recording. It is set before each start and read when the evaluation
     * comes back.
     */
    private var recordFileName = ""
    private var mOrderId = ""
    /**
     * Set from the created order's pay type and passed to the payment-success analytics call.
     */
    var mPayType = ""

    /**
     * A missing image is replaced by a default logo URL. shareUrl, title and content are required;
     * a missing one throws at !!, and the bridge catch logs the error. The share waits for the
     * image to load: "wechat" shares to a chat, "wechatTimeline" to the timeline, and any other
     * type does nothing.
     */
    private fun shareMethod(data: ShareBean) {
        if (TextUtils.isEmpty(data.image)) {
            data.image = "https://cdn.example/web/app/logo.png"
        }
        val shareParams = ShareParams()
        shareParams.url = data.shareUrl!!
        shareParams.title = data.title!!
        shareParams.content = data.content!!
        shareParams.url_img = data.image!!
        //加载图片
        ImageLoadFactory.getBitmap(this@FlipWebViewActivity, data.image) {
            when (data.type) {
                "wechat" -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showToast(this@FlipWebViewActivity, "没有安装微信")
                        return@getBitmap
                    }
                    WechatUtil.WXShare_WebToSession(shareParams)}
                "wechatTimeline" -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showToast(this@FlipWebViewActivity, "没有安装微信")
                        return@getBitmap
                    }
                    WechatUtil.WXShare_WebToTimeline(shareParams)}
                else -> {}
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment finishes, so it runs on a new thread. Its result goes
     * to the view model's handler as an SDK_PAY_FLAG message, with the order id in the message
     * bundle, and the view model carries on from there.
     */
    private fun goAliPay(orderInfo:String,orderId:Long) {
            val payRunnable = Runnable {
                LogUtil.d("golAiPay: " + orderInfo)
                val payTask = PayTask(this)
                val result = payTask.payV2(orderInfo,true)
                val msg = Message()
                msg.what = (mViewModel as WebViewActViewModel).SDK_PAY_FLAG
                msg.obj = result // 在msg中发送支付结果
                var mBundle = Bundle()
                mBundle.putLong("orderId",orderId)
                msg.data = mBundle
                (mViewModel as WebViewActViewModel).mHandler.sendMessage(msg)
            }
        Thread(payRunnable).start()
    }

    /**
     * Copies the server's prepay fields into the WeChat PayReq, with packageValue fixed to
     * "Sign=WXPay". Completion is picked up by onMessageEvent through EventPayStatus.
     */
    private fun goWeChatPay(bean: WXOrderInfoBean) {
        val req = PayReq()
        req.appId = bean.appid
        req.packageValue = "Sign=WXPay"
        req.timeStamp = bean.timestamp
        req.prepayId = bean.prepayid
        req.partnerId = bean.partnerid
        req.nonceStr = bean.noncestr
        req.sign = bean.sign

        WechatUtil.requestWechatPay(req)
    }

    /**
     * Uploads the compressed path, not the original one. A null result or path is passed on as
     * null.
     */
    override fun takeSuccess(result: TResult?) {
        val tImage = result?.tImage
        val filePath = tImage?.originalPath
        val composePath = tImage?.compressPath
        Log.e("TakePhone", "filePath: $filePath \n composePath: $composePath")

        //单图片上传
        mViewModel?.queryUploadImage(composePath)
    }

    override fun takeFail(result: TResult?, msg: String?) {
        // Falls back to a generic message when the library gives none.
        ViewUtils.showBlackStyleToast(if (TextUtils.isEmpty(msg)) "拍照失败" else msg!!)
    }

    override fun takeCancel() {
        ViewUtils.showBlackStyleToast("取消拍照")
    }

    /**
     * The retry action reloads the page only when the network is back; otherwise it shows a toast.
     */
    private fun showErrorPage(
        errorType: Int = EmptyPageBean.EMPTY_TYPE_NET_ERROR,
        desc: String = "加载异常"
    ) {
        binding.pageError.setGravity(Gravity.CENTER)
        binding.pageError.visibility = View.VISIBLE
        binding.pageError.show(errorType, desc) { _->
            if (NetworkUtil.isNetworkConnected(this@FlipWebViewActivity)) {
                binding.webContent.reload()
            } else {
                showToast(this@FlipWebViewActivity, getString(R.string.net_error))
            }
        }
    }

    /**
     * Holds the latest bridge callback per method name. Nothing here removes an entry, so a later
     * asynchronous event can still answer an old call.
     */
    private val jsCallBackMap = HashMap<String, CallBackFunction>()

    /**
     * Both sales-page tags step back in web history or, at its start, route to the main page and
     * finish when that navigation arrives. CustomizationResult ignores back entirely. Every other
     * case, including BandUserLevel_CustomizationResult and a null tag, steps back or finishes.
     */
    private fun goBack() {
        if (mWebTag == CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage || mWebTag == CommIntentUtil.WebTagEnum.CustomizationSalesPage) {
            if (binding.webContent.canGoBack()) {
                binding.webContent.goBack()
            } else {
                RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            }
        } else if (mWebTag == CommIntentUtil.WebTagEnum.CustomizationResult) {
            //结果页返回键屏蔽，只能确认按钮离开
        } else {
            if (binding.webContent.canGoBack()) {
                LogUtil.d(binding.webContent.canGoBack().toString())
                binding.webContent.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * The exit dialog appears only while the page has answered "1" to needIntercipt; its leave
     * button then runs the same goBack.
     */
    override fun onBackPressed() {
        if (isSalesIntercept) {
            showExitDialog() // 处理销售页拦截离开
        } else {
            goBack()
        }
    }

    /**
     * In debug builds the content is detached first, and history and cache are cleared. In every
     * build the WebView is then destroyed.
     */
    private fun destroyWebView() {
         if  (AppUtil.isDebug()) {
             binding.llContent.removeAllViews()
             if (binding.webContent != null) {
                 binding.webContent.clearHistory()
                 binding.webContent.clearCache(true)
             }
         }
        if (binding.webContent != null) {
            binding.webContent.destroy()
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy while the binding and views are still reachable.
        destroyWebView()
        super.onDestroy()
    }

    /**
     * Only Gravity.BOTTOM is handled; any other gravity adds nothing.
     */
    fun addChildView(view: View, gravity: Int, layoutParams: FrameLayout.LayoutParams) {
        when (gravity) {
            Gravity.BOTTOM -> {
                binding.llContent.addView(view, layoutParams)
            }
        }
    }


    /**
     * Replies {"code":0} to the callback stored by the start call, telling the page that recording
     * has begun.
     */
    override fun onStartRecord() {
        val callback = jsCallBackMap[NativeMethod_onRecordTestEngineStart]
        val jsonObj = JSONObject()
        jsonObj.put("code", 0)
        callback?.onCallBack(jsonObj.toJSONString())
    }

    /**
     * Replies {"code":1} to the same start callback; msg is not passed on to the page.
     */
    override fun onRecordFailed(msg: String) {
        val callback = jsCallBackMap[NativeMethod_onRecordTestEngineStart]
        val jsonObj = JSONObject()
        jsonObj.put("code", 1)
        callback?.onCallBack(jsonObj.toJSONString())
    }

    /**
     * Parses the engine's JSON. errId 0 builds the record data; any other errId, or a parse error,
     * sends {"code":1} to the stop callback.
     */
    override fun showEvaluationData(recordSetting: RecordSetting, result: String) {
        try {
            var recordInfo: RecordInfo = GsonUtils.fromJson(result, RecordInfo::class.java)
            if (recordInfo.errId == 0) {
                //成功
                val callback = jsCallBackMap[NativeMethod_onRecordTestEngineStop]
                val jsonObj = JSONObject()
                jsonObj.put("code", 0)
                val data = WebRecordData()
                // Rebuilds the audio path from the record directory and the name chosen when
                // recording started, for example <dir>/1234567.mp3.
                data.audioPath = FileUtil.getAppRecordFileDir(this) + "/" + recordFileName
                data.pronAccuracy = recordInfo.result.pronunciation
                // Integrity and fluency are divided by 100, so 85 becomes 0.85, while the overall
                // pronunciation and overall score pass through unchanged. Dividing by 100 always
                // gives a terminating decimal, so divide without a scale cannot throw here.
                val pronCompletion = BigDecimal(recordInfo.result.integrity).divide(
                    BigDecimal(100)
                ).toDouble()
                val pronFluency = BigDecimal(recordInfo.result.fluency).divide(
                    BigDecimal(100)
                ).toDouble()
                data.pronCompletion = pronCompletion
                data.pronFluency = pronFluency
                data.suggestedScore = recordInfo.result.overall
                data.sessionId = recordInfo.tokenId
                val webRecordWordDataList: ArrayList<WebRecordWordData> =
                    ArrayList<WebRecordWordData>()
                val words: ArrayList<RecordWordInfo>? = recordInfo.result.words
                if (!words.isNullOrEmpty()) {
                    for (member in words) {
                        val wordData = WebRecordWordData()
                        // Apostrophes are stripped, so "don't" becomes "dont". A word's
                        // pronFluency takes its pronunciation score.
                        wordData.word = member.word.replace("'", "")
                        wordData.pronFluency = member.scores.pronunciation
                        //单词发音精度(评语对应)
                        webRecordWordDataList.add(wordData)
                        // Set after the add, but it still reaches the reply because the list holds
                        // this same object. For example, an overall of 72 becomes 0.72.
                        wordData.pronAccuracy = BigDecimal(member.scores.overall).divide(
                            BigDecimal(100)
                        ).toDouble()
                    }
                }
                data.words = webRecordWordDataList
                // The WebRecordData object is placed as is, and fastjson serialises it when
                // toJSONString runs.
                jsonObj.put("data", data)
                callback?.onCallBack(jsonObj.toJSONString())
            } else {
                val callback = jsCallBackMap[NativeMethod_onRecordTestEngineStop]
                val jsonObj = JSONObject()
                jsonObj.put("code", 1)
                callback?.onCallBack(jsonObj.toJSONString())
            }
        } catch (e: Exception) {
            val callback = jsCallBackMap[NativeMethod_onRecordTestEngineStop]
            val jsonObj = JSONObject()
            jsonObj.put("code", 1)
            callback?.onCallBack(jsonObj.toJSONString())
        }
    }

    /**
     * NativeMethod_ values are the strings the page sends in "method" and also the keys of
     * jsCallBackMap. JSMethod_ values are functions on the page's h5Sdk, called through loadJs.
     * Some constant names differ from their strings, so the page must send the string itself, for
     * example "goNativeRoute" or "makeCall".
     */
    companion object H5CallNativeMethod {
        //h5调用 android 方法名
        // 1.关闭页面
        val NativeMethod_closePage = "closePage"
        /**
         * Handled exactly like closePage: both simply finish.
         */
        val NativeMethod_closeWebPage = "closeWebPage"

        // 2.获取应用的名称
        val NativeMethod_getAppName = "getAppName"

        // 3.获取平台信息（HTTP 请求头）
        val NativeMethod_getPlatform = "getPlatform"

        // 4.获取 Access Token
        val NativeMethod_getAccessToken = "getAccessToken"

        // 5.获取当前用户信息
        val NativeMethod_getUser = "getUser"

        // 6.加QQ群 H5传递加群的 qq 和 sign; Native 调用 joinQQGroup(qq, sign)方法
        val NativeMethod_joinQQGroup = "joinQQGroup"
        /**
         * Answered at once with a "1"/"0" string, without stored state.
         */
        val NativeMethod_qqInstalled = "qqInstalled"

        // 7.通过 Refresh Token 获取 Access Token
        val NativeMethod_getAccessTokenByRefreshToken = "getAccessTokenByRefreshToken"

        // 设置导航栏背景颜色
        val NativeMethod_setNavbarColor = "setNavbarColor"

        //app支付
        val NativeMethod_flippedpay = "flippedpay"
        /**
         * Shares its handling with flippedpay and differs only in reading productId as the goods
         * number.
         */
        val NativeMethod_pay = "pay"
        /**
         * A page-side report of payment state; only payStatus 1 has an effect.
         */
        val NativeMethod_sendPayState = "sendPayState"

        /**
         * Clears both stored tokens and routes to login.
         */
        val NativeMethod_doUserLogin = "doUserLogin"

        //显示班主任领取提示
        val NativeMethod_showReceiveAward = "showReceiveAward"

        //提示添加老师微信
        val NativeMethod_addTeacherWechat = "addTeacherWechat"

        //显示添加老师微信提示
        val NativeMethod_showAddTeacherAlert = "showAddTeacherAlert"
        /**
         * The share data follows ShareBean, and its type chooses chat or timeline.
         */
        val NativeMethod_inviteShare = "inviteShare"

        //查看商品
        val NativeMethod_onViewGoods = "onViewGoods"

        //跳转正式班
        val NativeMethod_flippedGoToLesson = "flippedGoToLesson"
        /**
         * Unlike flippedGoToLesson, routing depends on the user's newUserFlag and the comboFlag.
         */
        val NativeMethod_goToLesson = "goToLesson"
        //原生路由跳转
        val NativeMethod_goNativRoute = "goNativeRoute"
        //跳转课程详情页
        val NativeMethod_goToCourseDetail = "goToCourseDetail"
        //拉起微信小程序
        val NativeMethod_goToMiniProgram = "goToMiniProgram"
        //隐藏跳过
        val NativeMethod_hiddenSkip = "hiddenSkip"

        //打开微信
        val NativeMethod_openWechat = "openWechat"
        /**
         * Carries an analytics event id from the page.
         */
        val NativeMethod_setNaviteSpot = "setNaviteSpot"
        /**
         * Its callback receives the uploaded image URL later, not at call time.
         */
        val NativeMethod_openAlbumCameraSelect = "openAlbumCameraSelect"
        /**
         * Opens the customization page without closing this one.
         */
        val NativeMethod_openCustomzation = "openCustomzation"
        /**
         * Answered at once with needShow false.
         */
        val NativeMethod_showCustomzationPage = "showCustomzationPage"
        /**
         * Opens data.url in an external app when one can handle it.
         */
        val NativeMethod_openBrowser = "openBrowser"
        //获取麦克风权限之后开始录音评测
        val  NativeMethod_onRecordTestEngineStart = "onRecordTestEngineStart"
        //h5 调用java录音功能结束，
        val  NativeMethod_onRecordTestEngineStop = "onRecordTestEngineStop"
        //h5调用java播放录音文件
        val  NativeMethod_onPlayRecordWithAudioPath = "onPlayRecordWithAudioPath"
        //拨打电话
        val  NativeMethod_onMakeCall = "makeCall"

        //js 调用h5 的方法名
        //查询是否拦截
        val JSMethod_needIntercipt =
            "needIntercipt" //本地不拦截，js问是否拦截，如果需要拦截，直接在弹窗里回调 goBack
    }
}
