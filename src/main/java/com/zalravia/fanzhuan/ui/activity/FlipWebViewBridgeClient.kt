/*
 * Decides how links inside the bridge WebView are opened. http and https pages load in the same
 * view, and messages under the yy scheme go to BridgeWebViewClient. Any other scheme is handed to
 * the system as an ACTION_VIEW intent started from the activity.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.zalravia.common.util.LogUtil
import com.zalravia.common.widget.LollipopFixedJSWebView

class FlipWebViewBridgeClient(private val activity: FlipWebViewActivity, webview: LollipopFixedJSWebView) :
    BridgeWebViewClient(webview) {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        LogUtil.d("shouldOverrideUrlLoading:$url")

        val hit = view?.hitTestResult
        // The custom routing runs only for a non-empty URL when the view gives no hit-test result;
        // otherwise the superclass decides.
        if (!TextUtils.isEmpty(url) && hit == null) {
            val uri = Uri.parse(url ?: "")
            if (uri.scheme == "http" || uri.scheme == "https") {
                view?.loadUrl(url ?: "")
                return true
            }

            if (uri.scheme == "yy") {
                return super.shouldOverrideUrlLoading(view, url)
            }

            try {
                //自定义scheme
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }

        return super.shouldOverrideUrlLoading(view, url)
    }

}
