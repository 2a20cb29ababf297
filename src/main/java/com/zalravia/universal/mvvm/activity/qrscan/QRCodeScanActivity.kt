/*
 * Scans QR codes with the camera. For a network URL on the accepted host, it fetches that URL and
 * reads a response body that may be plain JSON or AES-encrypted text. A successful response
 * supplies a route URL that is opened, and then the page closes. Every other outcome turns image
 * analysis back on so another code can be scanned.
 */
package com.zalravia.universal.mvvm.activity.qrscan

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.apkfuns.logutils.LogUtils
import com.drake.statusbar.immersive
import com.drake.statusbar.setNavigationBar
import com.drake.statusbar.statusPadding
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.showToast
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.universal.R
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.api.XUtilHttpUtil
import org.xutils.http.RequestParams
import java.net.URL

/**
 * 扫一扫
 * 基于zxing的二维码扫描Activity。
 */
class QRCodeScanActivity : BarcodeCameraScanActivity() {

    override fun initUI() {
        super.initUI()
        // 初始化沉浸式，显示内容扩展到状态栏和导航栏区域
        immersive(darkMode = true)
        // 不显示导航栏
        setNavigationBar(false)
        // 获取返回按钮
        val titleBar = findViewById<View>(R.id.qrscan_back)
        // 状态栏沉浸
        titleBar.statusPadding()
        // 返回按钮点击事件监听
        findViewById<ImageView>(R.id.qrscan_back).setOnClickListener {
            finishAfterTransition()
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        // Beep and vibration are enabled after the base setup, giving feedback for each decoded
        // code.
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
        cameraScan.setVibrate(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        // With full-area scanning off, decoding covers only QR formats inside a region sized by
        // the 0.8 ratio, with zero vertical and horizontal offset.
        val config = DecodeConfig()
        config.apply {
            hints = DecodeFormatManager.QR_CODE_HINTS
            isFullAreaScan=false//设置是否全区域识别
            areaRectRatio=0.8f//设置识别区域比例
            areaRectVerticalOffset=0//设置识别区域垂直方向偏移量
            areaRectHorizontalOffset=0//设置识别区域水平方向偏移量
        }

        return QRCodeAnalyzer(config)
    }

    /**
     * Analysis is stopped before any checks, so further frames are not decoded while this result
     * is handled. Each path that keeps the page open turns analysis back on: text that is not a
     * network URL, a host rejected by isAuthHost, a failed request, and an unsuccessful response.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        val authUrl = result.result.text
        LogUtils.i(authUrl)
        if (URLUtil.isNetworkUrl(authUrl)) {
            if (isAuthHost(authUrl)) {
                val params = RequestParams(authUrl);
                params.addHeader("Accept", "application/json")

                XUtilHttpUtil.getInstans().get(
                    params,
                    object : XUtilCallback<String?>() {

                        override fun onSuccess(result: String?) {
                            var json = result
                            // 如果不是json先解密
                            if (!GsonUtils.isJson(result)) {
                                // If decryption throws, the error is printed and json keeps the
                                // raw body, which is passed to the parser unchanged.
                                try {
                                    json = AESCipher.aesDecryptString(result, "YOUR_AES_KEY")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            val commonResponse = GsonUtils.fromJson(
                                json,
                                CommonResponse::class.java
                            )

                            if (commonResponse.isSuccess()) {

                                val datas = commonResponse.datas as LinkedTreeMap<*, *>
                                // A missing routeUrl falls back to an empty string, which is still
                                // a String and is passed to goPageWithScheme. A non-string value
                                // skips navigation, but the page closes either way.
                                val scheme = datas["routeUrl"] ?: ""
                                LogUtils.i(scheme)
                                if (scheme is String) {
                                    RouteFactory.goPageWithScheme(scheme)
                                }
                                finishAfterTransition()
                            } else {
                                // Shows the server's message and resumes scanning rather than
                                // closing the page.
                                showToast(this@QRCodeScanActivity , commonResponse.message)
                                // 从新打开分析
                                cameraScan.setAnalyzeImage(true)
                            }

                        }

                        override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                            LogUtils.e(ex)
                            // 从新打开分析
                            cameraScan.setAnalyzeImage(true)
                        }
                    })
            } else {
                cameraScan.setAnalyzeImage(true)
            }
        } else {
            cameraScan.setAnalyzeImage(true)
        }
    }

    /**
     * Accepts the exact host or any subdomain, ignoring case. For example, a.scan-auth.example
     * passes, while xscan-auth.example and scan-auth.example.net fail, because the suffix must
     * begin with a dot and end the host. A URL that cannot be parsed yields false.
     */
    private fun isAuthHost(url: String): Boolean {
        val host = runCatching { URL(url).host }.getOrNull() ?: return false
        val authHost = "scan-auth.example"
        return host.equals(authHost, ignoreCase = true) ||
                host.endsWith(".$authHost", ignoreCase = true)
    }

    // 设置预览布局
    override fun getLayoutId(): Int = R.layout.activity_qrcode_scan

}
