/*
 * Plays an explanation audio track through a media service, driven by intents, while an AgentWeb
 * view shows the matching H5 page. The seek bar, the elapsed label and the play checkbox follow
 * the service through EventRefreshVoiceMediaUI events, which arrive on the main thread. Each user
 * seek sets noResponseClick so that the next service event is dropped instead of overwriting the
 * new position. initView reads mDatas from the intent and starts playback, and initData depends on
 * it because it reads the same mDatas. The speed popup is built on first use and then reused.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.widget.dialog.WebViewSsLErrorDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityUnitVoiceBinding
import com.zalravia.fanzhuan.services.FlipMediaService
import com.zalravia.fanzhuan.services.MediaServiceIntentUtil
import com.zalravia.fanzhuan.webview.JavascriptClass
import com.zalravia.library_model.bean.UnitVoiceBean
import com.zalravia.library_model.eventbus.EventRefreshVoiceMediaUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FlipUnitVoiceActivity : CommonActivity(), View.OnClickListener {

    private lateinit var binding: FlipActivityUnitVoiceBinding

    /**
     * Unit payload from the intent, or null when the extra is missing; every reader then falls
     * back to an empty URL or a length of 0.
     */
    var mDatas: UnitVoiceBean? = null

    var mAgentWeb: AgentWeb? = null

    var mWebview: WebView? = null

    /**
     * 当前事件是否有响应
     */
    var noResponseClick = false

    /**
     * getUrl compares this with the login_xieyi string to choose the bundled offline page.
     */
    var mTitle = ""

    /**
     * Created once by initListPopupIfNeed and reused for every later tap on ivBeisu.
     */
    private var mNormalPopup: QMUIPopup? = null

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutView(): View {
        binding = FlipActivityUnitVoiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "轻课-语音讲解"
    }

    override fun initVMObserve() {}

    /**
     * Runs on the main thread, so it can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshVoiceMediaUI) {
        //沉浸式状态栏
        immersive()
        //设置状态栏是透明的
        setActionBarTransparent()
        // A user seek or any click sets this flag, and exactly one following event of either type
        // is discarded, so an older position from the service cannot snap the bar back. The flag
        // is then cleared.
        if (noResponseClick) {
            noResponseClick = false
            return
        }
        when (event.type) {
            1 -> {
                // Type 1 carries the playback position in the units used by the bar's max
                // (explainVoiceLength); a null position is treated as 0.
                binding.mSeekBar.setProgress(event.position ?: 0, true)
                binding.tvStartime.text = DateUtil.getGapTime(event.position ?: 0)
            }
            2 -> {
                // Changing isChecked here fires the checkbox listener from initData when the state
                // actually changes, which sends a START or PAUSE intent back to the service.
                binding.cbPaly.isChecked = event.isPaly ?: false
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The cast is nullable, so a missing extra gives null instead of an exception.
        mDatas = intent.getSerializableExtra(INTENTKEY_PARAM) as UnitVoiceBean?
        binding.ivToleft.setOnClickListener(this)
        binding.ivToright.setOnClickListener(this)
        binding.ivBeisu.setOnClickListener(this)
        // Playback starts as soon as the page opens, before the user touches the play checkbox.
        MediaServiceIntentUtil.playingmusic(
            this@FlipUnitVoiceActivity,
            FlipMediaService.STARTPLAY_MUSIC,
            mDatas?.explainVoiceUrl ?: ""
        )
        // The web view is placed inside llWebview. A main-frame error shows flip_webview_error,
        // whose tv_reload view retries the load, and the first URL comes from getUrl.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llWebview,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    com.zalravia.library_res.R.color.themeColor
                )
            )
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(R.layout.flip_webview_error, R.id.tv_reload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()
            .go(getUrl())
        // Must run after createAgentWeb, because it reads the jsInterfaceHolder and the WebView
        // that the builder creates.
        settingWebView()
    }

    override fun initData() {
        // Both the end label and the bar max come from explainVoiceLength, so a missing payload
        // gives a bar of length 0.
        binding.tvEndtime.text = DateUtil.getGapTime(mDatas?.explainVoiceLength ?: 0)
        binding.mSeekBar.max = mDatas?.explainVoiceLength ?: 0
        binding.cbPaly.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                LogUtil.d("explainVoiceUrl: " + mDatas?.explainVoiceUrl)
                MediaServiceIntentUtil.playingmusic(
                    this@FlipUnitVoiceActivity,
                    FlipMediaService.STARTPLAY_MUSIC,
                    mDatas?.explainVoiceUrl ?: ""
                )
            } else {
                MediaServiceIntentUtil.playingmusic(
                    this@FlipUnitVoiceActivity,
                    FlipMediaService.PAUSE_MUSIC,
                    mDatas?.explainVoiceUrl ?: ""
                )
            }
        }

        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // A seek is sent only when the finger is released; progress changes while dragging are
            // ignored.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                noResponseClick = true
                MediaServiceIntentUtil.seekToMedia(
                    this@FlipUnitVoiceActivity,
                    FlipMediaService.SEEKTO_POSITION,
                    seekBar?.progress ?: 0
                )
                binding.tvStartime.text = DateUtil.getGapTime(seekBar?.progress ?: 0)
            }
        })
        requestvoiceExplain()
    }

    /**
     * The flag is set for every click, including the speed button, so the next service event is
     * dropped in that case too.
     */
    override fun onClick(v: View?) {
        noResponseClick = true
        when (v) {
            binding.ivToleft -> {
                val seekProgress = binding.mSeekBar.progress
                // The target can be negative. For example, progress 4000 gives -6000, which is
                // sent to the service unchanged, while the bar clamps to 0 and the label shows
                // getGapTime(0).
                val goto = seekProgress - 10000
                MediaServiceIntentUtil.seekToMedia(
                    this@FlipUnitVoiceActivity,
                    FlipMediaService.SEEKTO_POSITION,
                    goto
                )
                binding.mSeekBar.progress = goto
                if (goto < 0) {
                    binding.tvStartime.text = DateUtil.getGapTime(0)
                } else {
                    binding.tvStartime.text = DateUtil.getGapTime(goto)
                }
            }
            binding.ivToright -> {
                val seekProgress = binding.mSeekBar.progress
                // SeekBar clamps the bar to its max when goto passes explainVoiceLength. The label
                // below uses the clamped progress.
                val goto = seekProgress + 10000
                MediaServiceIntentUtil.seekToMedia(
                    this@FlipUnitVoiceActivity,
                    FlipMediaService.SEEKTO_POSITION,
                    goto
                )
                binding.mSeekBar.progress = goto
                // The goto < 0 check cannot be true here, since the progress is at least 0 and
                // 10000 is added to it.
                if (goto < 0) {
                    binding.tvStartime.text = DateUtil.getGapTime(0)
                } else {
                    binding.tvStartime.text = DateUtil.getGapTime(binding.mSeekBar.progress)
                }
            }
            binding.ivBeisu -> {
                // Builds the popup on the first tap only, then anchors it to the speed button.
                initListPopupIfNeed()
                mNormalPopup?.show(binding.ivBeisu)
            }
            else -> {
            }
        }
    }

    /**
     * 所有跟 WebView 相关的方法 都 应该 放到 WebView 初始化成功之后 调用才好
     *
     */
    fun settingWebView() {
        // The page's JavaScript can reach JavascriptClass under the name "app".
        mAgentWeb?.jsInterfaceHolder?.addJavaObject(
            "app",
            JavascriptClass(this)
        ) //设置 html与js交互通道
        mWebview = mAgentWeb?.webCreator?.webView
        mWebview?.settings?.setDomStorageEnabled(true);//开启dom存储
        mWebview?.settings?.setDefaultTextEncodingName("utf-8"); //设置默认解码器
        mWebview?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)  //MIXED_CONTENT_COMPATIBILITY_MODE: 与现代浏览器一致，允许图片、音视频等被动内容，阻止不安全来源的脚本等主动内容；
        // A download is handed to any external app that can view the URL; when none resolves, or
        // the intent throws, nothing happens.
        mWebview?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
    }


    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtil.d("shouldOverrideUrlLoading:$url")
            if (url!!.startsWith("weixin://") || url.startsWith("alipay") || url.startsWith("tel:")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The SSL handler is passed to the dialog, which decides whether the load goes on or
            // stops.
            WebViewSsLErrorDialog().showErrorDialog(this@FlipUnitVoiceActivity, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)
            // Called after every finished page load, including reloads, so the page's
            // callByAndroid function is invoked once per load.
            mAgentWeb?.jsAccessEntrace?.quickCallJs("callByAndroid") //主动调用一次js方法
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
    }


    /**
     * Returns explainH5Url, or an empty string when it is null, unless the offline asset case
     * below applies.
     */
    fun getUrl(): String {
        var jumpUrl = mDatas?.explainH5Url
        // This block only logs the URL; it does not change the return value.
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty("$jumpUrl") && jumpUrl != null) {

            LogUtil.d("jumpUrl:$jumpUrl")
        }
        // The bundled private_elrivio.html page is used only when mTitle equals login_xieyi and
        // there is no network.
        if (getString(R.string.login_xieyi) == mTitle && !NetworkUtil.isNetworkConnected(this)) {
            return "file:///android_asset/web/" + "private_elrivio.html"
        }
        return jumpUrl ?: ""
    }

    private fun initListPopupIfNeed() {
        if (mNormalPopup == null) {
            // The order of these labels must match the positions in the when block below, because
            // the speed is chosen by index and not by text.
            val items = arrayOf("0.7倍速", "正常", "1.25倍速", "1.5倍速", "2倍速")
            val data = listOf(*items)
            val adapter = ArrayAdapter(this, R.layout.flip_simple_list_item, data)
            val onItemClickListener: AdapterView.OnItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        var itemspeed: Float
                        // Position to speed: 0→0.7, 1→1.0, 2→1.25, 3→1.5, 4→2.0. Any other index
                        // falls back to normal speed 1.0.
                        when (position) {
                            0 -> {
                                itemspeed = 0.7f
                            }
                            1 -> {
                                itemspeed = 1.0f
                            }
                            2 -> {
                                itemspeed = 1.25f
                            }
                            3 -> {
                                itemspeed = 1.5f
                            }
                            4 -> {
                                itemspeed = 2.0f
                            }
                            else -> {
                                itemspeed = 1.0f
                            }
                        }

                        MediaServiceIntentUtil.playforSpeed(
                            this@FlipUnitVoiceActivity,
                            itemspeed
                        )

                        mNormalPopup?.dismiss()
                    }
                }
            // The popup size is set from 100dp and 300dp, both converted to pixels for the current
            // screen density.
            val listPopup = QMUIPopups.listPopup(
                this,
                QMUIDisplayHelper.dp2px(this, 100),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener
            )
            // Keeps the popup 16dp from the screen edges, with 5dp vertical offsets and 5dp
            // rounded corners.
            mNormalPopup = listPopup.edgeProtection(QMUIDisplayHelper.dp2px(this, 16))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 5))
                .animStyle(1)
                .radius(QMUIDisplayHelper.dp2px(this, 5))
                .preferredDirection(0)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                .shadow(true)
                .onDismiss { }
        }
    }

    fun requestvoiceExplain() {
    }

    /**
     * Builds the request body from unitNo alone; when mDatas is null, the value put is null.
     */
    fun requestvoiceExplainParams(): JSONObject {
        val obj = JSONObject()
        obj.put("unitNo", mDatas?.unitNo)
        return obj
    }

    override fun onPause() {
        // Pauses the WebView together with the activity, so page timers and media stop in the
        // background.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }


    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()

        super.onResume()
    }


    override fun onDestroy() {
        // Clears the web cache before the WebView is destroyed, because the cache is reached
        // through AgentWeb.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    override fun onBackPressed() {
        // Back first steps through the page's history, and the activity finishes only when there
        // is no earlier page to return to.
        if (!mAgentWeb!!.back()) {
            finish()
        }
    }

}
