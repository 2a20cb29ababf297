/*
 * Hosts a plain web view with the same offline empty view and top progress bar as the bridge
 * variant, plus a WebViewClient that controls navigation. Construction runs initPage, which stacks
 * the children, applies settings, installs the progress callback and finally the navigation
 * client. Links with the listed app or tel: schemes open in external apps. http and https links
 * are reloaded inside the view after NetworkUtil.replaceParam sets clientType to android, and SSL
 * errors go to a dialog. startLoad and the full-progress callback both call refreshPageStatus,
 * which shows or hides the empty view according to connectivity.
 */
package com.zalravia.common.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.just.agentweb.LollipopFixedWebView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.zalravia.common.R
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.widget.dialog.WebViewSsLErrorDialog

class CustomeWebView:FrameLayout {

    private var mWebView:LollipopFixedWebView? = null
    private var mEmptyView:QMUIEmptyViewCustom? = null
    private var mProgressBar:QMUIProgressBar? = null
    /**
     * Set in initPage and dereferenced with !! in the settings, download, navigation and status
     * code, so those paths depend on initPage having run.
     */
    private var mContext:Context? = null

    constructor(context: Context) : super(context) {
        initPage(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPage(context)
    }

    fun startLoad(url:String){
        LogUtil.d("CustomeWebView-Url："+url)
        mWebView?.loadUrl(url)

        // Checks connectivity right after loadUrl returns; onProgressChanged checks again when
        // progress reaches 100.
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

    /**
     * Add order sets drawing order: the progress bar draws above the empty view, which draws above
     * the web view.
     */
    private fun initPage(context: Context) {
        mContext = context

        mWebView = LollipopFixedWebView(context)
        mWebView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(mWebView)

        mEmptyView = QMUIEmptyViewCustom(context)
        // The empty view starts hidden after show(). refreshPageStatus only calls show() when
        // isShowing is false, and hides the view by visibility.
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
        // No gravity is given, and a FrameLayout child without gravity sits at the top start
        // corner, so this 3 dp bar still lies along the top edge.
        mProgressBar?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,QMUIDisplayHelper.dpToPx(3))
        addView(mProgressBar)

        initWebSettings()
        initWebChromeClient()
        // Runs last and installs the navigation client that decides how links, SSL errors and
        // history updates are handled.
        initWebClient()
    }


    private fun initWebSettings() {
        val webSettings: WebSettings = mWebView!!.settings
        mWebView!!.requestFocusFromTouch()

        // 设置支持javascript脚本
        webSettings.javaScriptEnabled = true
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置WebView是否支持viewport
        webSettings.setUseWideViewPort(true)
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true)
        // 设置是否支持缩放
        webSettings.setSupportZoom(false)
        // 设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false)
        // 设置网页布局为单列
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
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
        // Any download the page starts becomes an ACTION_VIEW intent for its URL. It is launched
        // only if an activity resolves it, and exceptions are only printed.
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
                // For example, progress 30 makes the bar visible at 30. Progress 100 meets both
                // conditions, so the bar is set to 100, hidden, and the network status is
                // refreshed.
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

    private fun initWebClient() {
        mWebView?.webViewClient = object : WebViewClient() {
            // Logs view?.url, the page currently shown, and returns super's result. The default
            // WebViewClient version of this overload passes the request's URL to the String
            // overload below, so the scheme rules there apply through this path.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                LogUtil.e("shouldOverrideUrlLoading: ${view?.url}")
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Returns true when the link is handled here: a listed app or tel: scheme whose intent
            // resolves, or any http or https link. A listed scheme with no resolving activity, or
            // one whose launch throws, falls through to super, as does every other scheme.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("mWebViewClient","shouldOverrideUrlLoading: $url")
                if (url!!.startsWith("weixin://") //微信
                    || url.startsWith("alipay") //支付宝
                    || url.startsWith("tel:")  //电话
                ) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(mContext!!.packageManager) != null) {
                            mContext!!.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else if(url.startsWith("https://") || url.startsWith("http://")){
                    // The link is not followed as given. The view loads whatever replaceParam
                    // returns for the clientType key and the android value, and returning true
                    // cancels the original navigation.
                    val loadUrl = NetworkUtil.replaceParam(url,"clientType","android")
                    view?.loadUrl(loadUrl)
                    LogUtil.d("loadUrl:$loadUrl")
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Neither proceed nor cancel is called here. The handler and error are passed to
                // WebViewSsLErrorDialog, shown with this view's context, so whether the load
                // continues is left to the dialog.
                val dialog = WebViewSsLErrorDialog()
                dialog.showErrorDialog(context, handler, error)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            }
        }
    }

    // 刷新状态
    private fun refreshPageStatus(){
        //根据网络是否显示网络出错页面
        if(!NetworkUtil.isNetworkConnected(mContext!!)){
            // Offline, the empty view is shown unless it already reports isShowing. Online, it is
            // hidden by setting INVISIBLE.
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
     * Clears history and cache (true also removes disk cache files), destroys the web view, then
     * detaches every child. mWebView keeps pointing at the destroyed view.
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
