/*
 * Plays a unit's explanation audio through a media service while showing the unit's H5 page in an
 * embedded web view, and posts the unit number to the server. initView reads the bean from the
 * intent, starts playback, builds AgentWeb with getUrl() and then calls settingWebView. initData
 * sets up the seek bar and play checkbox and sends the request. The service reports playback
 * through EventBus events that arrive in onMessageEvent on the main thread. The flag
 * noResponseClick is shared between user seek actions and that handler so that the first event
 * after a user seek is skipped.
 */
package com.zalravia.universal.others.flipped.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.widget.dialog.WebViewSsLErrorDialog
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityUnitVoiceBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.base.JavascriptClass
import com.zalravia.universal.others.flipped.bean.UnitVoiceBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshVoiceMediaUI
import com.zalravia.universal.others.flipped.services.MediaService
import com.zalravia.universal.others.flipped.services.MediaServiceIntentUtil
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import java.util.Arrays

/**
 * 文件描述：轻课-见你-单元语音讲解
 */
class UnitVoiceActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in getLayoutView and read in initView and initData, so getLayoutView has to run
     * first; reading this lateinit property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUnitVoiceBinding
    /**
     * Stays null until initView builds it; the lifecycle methods use safe calls, but onBackPressed
     * dereferences it with !!.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Only read in getUrl, where it is compared with the login_xieyi string to decide whether to
     * close the page when offline.
     */
    var mTitle: String = ""
    /**
     * Null if the intent has no extra; every read falls back to "" for URLs and 0 for lengths.
     */
    var mDatas: UnitVoiceBean? = null
    override fun setPageName(): String {
        return "轻课-语音讲解"
    }

    override fun getLayoutView(): View {
        binding= ActivityUnitVoiceBinding.inflate(layoutInflater)
        return binding.root
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshVoiceMediaUI) {//更新音频播放UI
        // A seek from the bar or the buttons sets this flag, so the next event of either type is
        // dropped once and the bar keeps the position the user chose.
        if (noResponseClick) {
            noResponseClick = false
            return
        }
        if (event.type == 1) {
            // A null position becomes 0; the label is formatted by the same helper used for the
            // total length.
            binding.mSeekBar.setProgress(event.position ?: 0, true)
            binding.tvStartime.text = DateUtil.getGapTime(event.position ?: 0)
        } else if (event.type == 2) {
            // Changing isChecked here fires the checkbox listener from initData, which sends
            // another start or pause command to the service.
            binding.cbPaly.isChecked = event.isPaly ?: false
        }
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast yields null when the extra is missing, but it throws
        // ClassCastException if the extra is a different type.
        mDatas = intent.getSerializableExtra(INTENTKEY_PARAM) as UnitVoiceBean?
        binding.ivToleft.setOnClickListener(this)
        binding.ivToright.setOnClickListener(this)
        binding. ivBeisu.setOnClickListener(this)

        //开始播放讲解音频
        MediaServiceIntentUtil.playingmusic(this, MediaService.STARTPLAY_MUSIC, mDatas?.explainVoiceUrl?:"")
        // 加载url
        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(binding.llWebview, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
            .useDefaultIndicator(ContextCompat.getColor(this,R.color.themeColor))// 使用默认进度条
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(R.layout.webview_error, R.id.tv_reload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl().createAgentWeb()
            .ready()
            .go(getUrl())
        // Runs after createAgentWeb().ready().go(), because it reads the JS holder and WebView
        // from mAgentWeb; called earlier, every safe call would skip silently.
        settingWebView()
    }

    override fun initData() {
        // The seek bar range equals explainVoiceLength, so event positions and seek positions use
        // the same unit; with no bean both are 0.
        binding.tvEndtime.text = DateUtil.getGapTime(mDatas?.explainVoiceLength?:0)
        binding.mSeekBar.max = mDatas?.explainVoiceLength?:0
        // Playback was already started in initView, so the checkbox and the player match only if
        // the layout's initial checked state or a type-2 event agrees with it.
        binding.cbPaly.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //播放音乐
                LogUtil.d("explainVoiceUrl: "+mDatas?.explainVoiceUrl)
                MediaServiceIntentUtil.playingmusic(this, MediaService.STARTPLAY_MUSIC, mDatas?.explainVoiceUrl?:"")
            } else {
                //暂停音乐
                MediaServiceIntentUtil.playingmusic(this, MediaService.PAUSE_MUSIC, mDatas?.explainVoiceUrl?:"")
            }
        }
        binding.mSeekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Set before the seek command so the service's next report is ignored.
                noResponseClick = true
                MediaServiceIntentUtil.seekToMedia(
                    this@UnitVoiceActivity,
                    MediaService.SEEKTO_POSITION,seekBar?.progress?:0
                )
                // The label is updated here because the event that would update it is skipped.
                binding.tvStartime.text = DateUtil.getGapTime(seekBar?.progress?:0)
            }

        })
        requestvoiceExplain()
    }


    override fun onClick(v: View) {
        // Set for every click, including the speed button, so opening the speed popup also
        // swallows the next playback event.
        noResponseClick = true
        if (v == binding.ivToleft) {
            var progress = binding.mSeekBar.getProgress()
            // Steps by 10*1000 in seek-bar units. Example: at 5000 the value becomes -5000, which
            // is sent to the service unchanged; the bar clamps itself to 0 and the label shows 0.
            progress -= 10 * 1000
            MediaServiceIntentUtil.seekToMedia(this, MediaService.SEEKTO_POSITION, progress)
            binding.mSeekBar.setProgress(progress)
            binding.tvStartime.text =
                DateUtil.getGapTime(if (progress < 0) 0 else progress)
        } else if (v === binding.ivToright) {
            var progress = binding.mSeekBar.getProgress()
            // Example: with max 60000 and progress 55000 the value becomes 65000; the bar clamps
            // to 60000, but the service and the label receive 65000 because only negatives are
            // clamped for the label.
            progress += 10 * 1000
            MediaServiceIntentUtil.seekToMedia(this, MediaService.SEEKTO_POSITION, progress)
            binding.mSeekBar.setProgress(progress)
            binding.tvStartime.text =
                DateUtil.getGapTime(if (progress < 0) 0 else progress)
        } else if (v === binding.ivBeisu) {
            // The popup is built on the first tap and reused afterwards.
            initListPopupIfNeed();
            mNormalPopup?.show(binding.ivBeisu);
        }
    }

    private var mNormalPopup: QMUIPopup? = null
    private fun initListPopupIfNeed() {
        if (null == mNormalPopup) {
            val sizes = arrayOf("0.7倍速", "正常", "1.25倍速", "1.5倍速", "2倍速")
            val data: MutableList<String> = ArrayList()
            data.addAll(Arrays.asList(*sizes))
            val adapter = ArrayAdapter(this, R.layout.simple_list_item, data)
            val listener = AdapterView.OnItemClickListener { parent, view, position, id ->
                var speed = 1f
                // The position is the index into sizes; for example, tapping "1.25倍速" gives
                // position 2 and speed 1.25f.
                speed = when (position) {
                    0 -> {
                        0.7f
                    }
                    1 -> {
                        1.0f
                    }
                    2 -> {
                        1.25f
                    }
                    3 -> {
                        1.5f
                    }
                    4 -> {
                        2.0f
                    }
                    else -> {
                        // Only five items exist, so positions stay within 0 to 4.
                        1.0f
                    }
                }
                // The chosen rate goes to the media service, and the popup closes after a choice.
                MediaServiceIntentUtil.playforSpeed(this, speed)
                mNormalPopup?.dismiss()
            }
            mNormalPopup = QMUIPopups.listPopup(
                this,
                QMUIDisplayHelper.dp2px(this, 100),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                listener
            ).edgeProtection(QMUIDisplayHelper.dp2px(this, 16))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 5))
                .animStyle(1)
                .radius(QMUIDisplayHelper.dp2px(this, 5))
                .preferredDirection(0)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                .shadow(true)
                .onDismiss(
                    PopupWindow.OnDismissListener {

                    })
        }
    }


    /**
     * Set by user seeks and cleared by onMessageEvent when it drops one event.
     */
    var noResponseClick = false

    fun settingWebView() {
        // Exposes JavascriptClass to page scripts as "app", then calls the page function
        // callByAndroid.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("app", JavascriptClass(this))
        mAgentWeb?.jsAccessEntrace?.quickCallJs("callByAndroid")
        mWebview = mAgentWeb?.webCreator?.webView
        val settings = mWebview?.getSettings()
        settings?.defaultTextEncodingName = "utf-8"
        settings?.setDomStorageEnabled(true) //开启本地DOM存储
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //兼容模式 允许图片、音视频等混合内容，不允许脚本等混合内容
        // Downloads are not handled in the WebView; the URL is handed to any app that resolves
        // ACTION_VIEW, and nothing happens if none does or if an exception is thrown.
        mWebview?.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        })
    }

     private val mWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            LogUtil.d("shouldOverrideUrlLoading:$url")
            // These schemes open external apps; true is returned only when an app was started,
            // otherwise the URL falls through to AgentWeb's default handling.
            if (url.startsWith("weixin://") || url.startsWith("alipay") || url.startsWith("tel:")) { //微信支付宝  电话
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

         // super is not called; the handler is passed to the dialog, which decides whether to
         // proceed or cancel.
         override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
             val dialog = WebViewSsLErrorDialog()
             dialog.showErrorDialog(this@UnitVoiceActivity, handler, error)
         }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }
    private val mWebChromeClient = object : WebChromeClient() {}
    var mWebview: WebView? = null

    fun getUrl(): String {
        var jumpUrl: String? = mDatas?.explainH5Url
        // jumpUrl.toString() turns null into "null", which is not empty, so the explicit null
        // check is what keeps a null URL from being logged.
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty(jumpUrl.toString()) && jumpUrl != null) {
            LogUtil.d("jumpUrl:$jumpUrl")
        }
        if (getString(
                R.string.login_xieyi
            ) == mTitle
            && !NetworkUtil.isNetworkConnected(this)
        ) {
            // finish() does not return early: initView still calls go() with the returned "".
            finish()
            jumpUrl = ""
        }
        // Returns explainH5Url, or "" when there is no bean or URL.
        return jumpUrl ?: ""
    }

    /**
    讲解提交
     */
    fun requestvoiceExplain(){
        // Posts the unit number; a successful body is parsed as CommonResponse and checked by
        // checkHttpStatus, and failures are ignored.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_UNIT_voiceExplain_TJ, requestvoiceExplainParams(), false, this, object : CommonCallBack {
                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val response = Gson().fromJson(response, CommonResponse::class.java)
                    checkHttpStatus(response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                }
            })

    }

    fun requestvoiceExplainParams(): JSONObject {
        val obj = JSONObject()

        // With no bean, unitNo is put as a null value.
        obj.put("unitNo", mDatas?.unitNo)
        return obj
    }



    override fun onPause() {
        // WebView pause and resume are forwarded before the superclass call.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Clears the web cache before AgentWeb tears down the WebView.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // back() moves back in the page history when it can; the activity closes only when there
        // is no page to return to.
        if (!mAgentWeb!!.back()) {
            finish()
        }
    }



}
