/*
 * Hosts a custom web view that loads the customization page and answers calls from the page
 * through a JsBridge handler named func. The handler parses each message as a WebViewResponse and
 * branches on its method. One method returns the current user's info as JSON, and another
 * navigates to the label customization route. A WebChromeClient ties the host activity's progress
 * dialog to load progress, and visibility hints pause or resume the web view.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil

class FlipMainStudyNoLevelFragment : com.zalravia.common.base.CommonFragment(),
    View.OnClickListener {

    private var _binding: com.zalravia.fanzhuan.databinding.FragmentFlipMainStudyNoLevelBinding? = null
    private val binding get() = _binding!!

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding =
            com.zalravia.fanzhuan.databinding.FragmentFlipMainStudyNoLevelBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because the web view is reached through binding.
        binding.customWebview?.onDestory()
        _binding = null
    }

    override fun init(view: View) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.customWebview.startLoad(ApiConfig.instance.HTML_CUSTOMZATION)

        //JsBridge
        binding.customWebview.registerJsBridge("func") { data, callBackFunction ->
            com.zalravia.common.util.LogUtil.e("JsBridge调用:${data}")
            try {
                val jsonObject = com.alibaba.fastjson.JSONObject()
                var webViewResponse: com.zalravia.library_model.bean.WebViewResponse =
                    Gson().fromJson(data, com.zalravia.library_model.bean.WebViewResponse::class.java)
                // Unrecognized methods do nothing and send no callback.
                if (webViewResponse.method == com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity.H5CallNativeMethod.NativeMethod_getUser) {
                    val userInfoBean = DBUtil.getPresentCustomDB()
                    // Reuses the stored user info JSON and adds advisorNo to it. If there is no
                    // custom data, advisorNo is an empty string.
                    val js = JSON.parseObject(userInfoBean?.userInfoJson).apply {
                        put(
                            "advisorNo",
                            DBUtil.getPresentCustomData()?.userNo ?: ""
                        )
                    }
                    callBackFunction?.onCallBack(js.toJSONString())
                } else if (webViewResponse.method == com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity.H5CallNativeMethod.NativeMethod_openCustomzation) {
                    var bundle = Bundle().apply {
                        // The route receives this bundle, and no callback is sent to the page for
                        // this method.
                        putBoolean(com.zalravia.common.config.intentKey_CUSTOM_CANBACK, true)
                    }
                    RouteFactory.go(
                        "/flip/CustomizationForLabel", bundle
                    )
                }
            } catch (e: Exception) {
                // Any failure while parsing or handling the message is only printed, and the page
                // gets no callback.
                e.printStackTrace()
            }
        }

        binding.customWebview.getWebView()?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100, both branches run in order, show and then hide, so the dialog ends
                    // hidden.
                    if (newProgress > 0) {
                        mActivity?.showProgressDialog()
                    }
                    if (newProgress >= 100) {
                        mActivity?.hideProgressDialog()
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Returns early for calls that arrive before setView or after onDestroyView, when _binding
        // is null and binding would throw.
        if (_binding?.customWebview == null) {
            return
        }

        if (!isVisibleToUser) {
            binding.customWebview.onPause()
        } else {
            binding.customWebview.onResume()
        }
    }

    override fun onClick(v: View?) {
        when (v) {

        }
    }

}
