/*
 * Wraps a bridge-enabled web view in a FrameLayout with an empty view for the offline state and a
 * thin progress bar along the top. Both constructors run initPage, which stacks the three children
 * and sets up the web view's settings, download handling and progress callback. startLoad loads a
 * URL and checks connectivity at once. When the page reports full progress, the bar hides and
 * connectivity is checked again, so the empty view follows the network both when a load starts and
 * when it ends. Callers pass lifecycle events through onPause, onResume and onDestory, and add
 * JavaScript handlers through registerJsBridge.
 */
package com.zalravia.common.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.zalravia.common.R
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil

/**
 * 描述　:配置js与程序交互的webview
 */
class CustomeJsBridgeWebView: FrameLayout {
    private var mWebView: LollipopFixedJSWebView? = null
    private var mEmptyView: QMUIEmptyViewCustom? = null
    private var mProgressBar: QMUIProgressBar? = null
    /**
     * Set in initPage and dereferenced with !! by the settings, download and status code, so those
     * paths depend on a constructor having run initPage first.
     */
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        initPage(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPage(context)
    }

    fun startLoad(url:String){
        LogUtil.d("CustomeWebView-Url："+url)
        mWebView?.loadUrl(url)

        // Runs right after loadUrl returns, so it reflects the network at request time; the
        // progress callback repeats the check once loading reaches 100.
        refreshPageStatus()
    }

    fun reload(){
        mWebView?.reload()
    }

    fun onPause(){
        mWebView?.onPause()
    }

    fun onResume(){
        mWebView?.onResume()
    }

    fun getWebView():LollipopFixedJSWebView?{
        return mWebView
    }

    /**
     * Children are added in this order, so the progress bar draws above the empty view, which
     * draws above the web view.
     */
    private fun initPage(context: Context) {
        mContext = context

        mWebView = LollipopFixedJSWebView(context)
        mWebView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(mWebView)

        mEmptyView = QMUIEmptyViewCustom(context)
        // show() is called and the view is then made INVISIBLE, so it starts hidden.
        // refreshPageStatus calls show() again only when isShowing is false, and hides the view by
        // visibility alone.
        mEmptyView?.show()
        mEmptyView?.visibility = View.INVISIBLE
        mEmptyView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(mEmptyView)

        mProgressBar = QMUIProgressBar(context)
        mProgressBar?.setType(0)
        mProgressBar?.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.base_transparent))
        mProgressBar?.setProgressColor(ContextCompat.getColor(mContext!!,com.zalravia.library_res.R.color.themeColor))
        mProgressBar?.setStrokeRoundCap(false)
        mProgressBar?.setMaxValue(100)
        // The bar is 3 dp high, full width and pinned to the top edge, with a max of 100 to match
        // the range of WebView progress values.
        mProgressBar?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,QMUIDisplayHelper.dpToPx(3)).apply { gravity = Gravity.TOP }
        addView(mProgressBar)

        // Both methods dereference mWebView with !!, so they must run after the web view is
        // created above.
        initWebSettings()
        initWebChromeClient()
    }


    private fun initWebSettings() {
        val webSettings: WebSettings = mWebView!!.settings
        mWebView!!.requestFocusFromTouch()

        // 设置支持javascript脚本
        webSettings.javaScriptEnabled = true

        // 设置WebView是否支持viewport
        webSettings.setUseWideViewPort(true)
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true)
        // 设置是否支持缩放
        webSettings.setSupportZoom(false)
        // 设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false)
        // 查询WebView是否支持多窗口
        webSettings.supportMultipleWindows()
        // 然后设置WebView支持多窗口
        webSettings.setSupportMultipleWindows(true)
        // 设置WebView是否支持局部存储  允许存储
        webSettings.domStorageEnabled = true
        // 设置WebView是否开启数据库  允许开启数据库
        webSettings.databaseEnabled = true
        // 默认缓存模式：缓存未过期则使用缓存，否则从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        // 设置WebView支持文件读取
        webSettings.setAllowFileAccess(true)
        // 设置焦点请求
        webSettings.setNeedInitialFocus(true)
        //默认文本编码
        webSettings.defaultTextEncodingName = "UTF-8"
        // 兼容模式混合加载，Https 页面可加载Http 图片等被动内容，不加载Http 脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置是否自动加载图片
        webSettings.loadsImagesAutomatically = true;
        // 设置焦点请求
        webSettings.setNeedInitialFocus(true);
        // A download started by the page is handed to another app as an ACTION_VIEW intent for its
        // URL. If no activity resolves it, nothing happens, and exceptions from parsing or
        // launching are only printed.
        mWebView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                //启动外部应用下载或者默认浏览器
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(mContext!!.packageManager) != null) {
                    mContext!!.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initWebChromeClient() {
        mWebView!!.setWebChromeClient(object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 40 shows the bar at 40. Progress 100 passes both checks,
                // so the bar is set to 100, then hidden, and the network status is refreshed.
                if (newProgress > 0) {
                    if (mProgressBar!!.visibility != View.VISIBLE) {
                        mProgressBar?.visibility = View.VISIBLE
                    }
                    mProgressBar?.setProgress(newProgress, true)
                }
                if (newProgress >= 100) {
                    if (mProgressBar!!.visibility == View.VISIBLE) {
                        mProgressBar?.visibility = View.INVISIBLE
                    }
                    refreshPageStatus()
                }
            }
        })
    }

    // 刷新状态
    private fun refreshPageStatus(){
        //根据网络是否显示网络出错页面
        if(!NetworkUtil.isNetworkConnected(mContext!!)){
            // Offline, the empty view is shown unless it already reports isShowing. Online, it is
            // hidden by setting INVISIBLE. NetworkUtil.isNetworkConnected picks the branch.
            if(!mEmptyView!!.isShowing){
                mEmptyView?.show()
            }
        }else{
            if(mEmptyView!!.isShowing){
                mEmptyView!!.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Delegates to the inner view's registerHandler under handlerName; nothing is registered if
     * the view is null.
     */
    fun registerJsBridge(handlerName:String,handler:BridgeHandler){
        mWebView?.registerHandler(handlerName,handler)
    }

    /**
     * Clears history and cache (true also removes disk cache files), destroys the web view, then
     * detaches all three children. The mWebView reference itself stays set.
     */
    fun onDestory(){
        if (mWebView != null) {
            mWebView?.clearHistory()
            mWebView?.clearCache(true)
            mWebView?.destroy()
        }

        removeAllViews()
    }
}
