/*
 * Shows a full-screen bottom sheet with a study analysis for one video, requested from the server
 * by its vid. onCreate sizes the window, binds the views and starts the request. The response
 * callback then does one of two things: it shows a buy-VIP panel, or it fills the HTML template in
 * the analysis.html asset with the returned fields and loads it into the WebView. The two views
 * are only found in onCreate, so nothing can be shown before the dialog is created.
 */
package com.zalravia.universal.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.library_model.bean.VideoStudyAnalysisModel
import com.zalravia.universal.R
import com.zalravia.universal.utils.HttpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity supplies the coroutine scope for the request and the context for the error toast,
 * and vid is the only request parameter.
 */
class BottomAnalysisDialog(
    private val activity: CommonActivity,
    private val vid: String,
    theme: Int = R.style.FullScreenDialogStyle
) : BottomSheetDialog(activity, theme) {
    /**
     * This stays null until onCreate runs; every use goes through ?. so a missing view is skipped
     * rather than crashing.
     */
    private var webAnalysis: WebView? = null
    var llAnalysisBuyVip: LinearLayoutCompat? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bottom_sheet_analysis)
        // 去掉decorView的默认Padding，使其全屏
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            // 设置窗口高度为充满全屏
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // 设置窗口宽度为充满全屏
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置窗口显示在底部
            layoutParams.gravity = Gravity.BOTTOM
            // 设置窗口垂直边距为0
            layoutParams.verticalMargin = 0f
            // 设置窗口水平边距为0
            layoutParams.horizontalMargin = 0f
            attributes = layoutParams
            // Setting the minimum size to the screen's pixel size makes the decor view fill the
            // display even when its content is shorter.
            decorView.minimumHeight = context.resources.displayMetrics.heightPixels
            decorView.minimumWidth = context.resources.displayMetrics.widthPixels
            // 背景透明
            decorView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        // The 360 dp peek height is converted to pixels, and true animates the change.
        behavior.setPeekHeight(QMUIDisplayHelper.dpToPx(360), true)


        // design_bottom_sheet is the Material container that holds the layout; making it
        // transparent lets the layout's own rounded background show.
        val bottomSheets =
            window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // 背景透明
        bottomSheets?.setBackgroundResource(android.R.color.transparent)
        // 点击背景就可以消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        webAnalysis = findViewById<WebView>(R.id.web_analysis)
        llAnalysisBuyVip = findViewById<LinearLayoutCompat>(R.id.ll_analysis_buy_vip)
        val ivAnalysisClose = findViewById<AppCompatImageView>(R.id.iv_analysis_close)
        ivAnalysisClose?.setOnClickListener {
            dismiss()
        }


        // The request is started on the IO dispatcher, while observeOn later moves the result
        // callbacks to the main thread, because showAnalysisInfo changes views.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            requestAnalysisInfo()
        }
    }

    private fun requestAnalysisInfo() {
        // vid is turned into a string by RequestParamsUtil and then wrapped in a JSON request
        // body.
        val params = hashMapOf("vid" to vid)
        val stringParams = RequestParamsUtil.generateStringParams(params)
        HttpUtils.getFlipRetrofitApi().requestVideoStudyAnalysis(
            HttpUtils.getRequestBodyForJson(
                stringParams
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // If the call succeeds but datas is null, nothing is drawn and the sheet stays
                // empty.
                if (it.isSuccess) {
                    it.datas?.let { analysis ->
                        showAnalysisInfo(false, analysis)
                    }
                } else {
                    // Only the status "611003" switches to the buy-VIP panel; any other failure
                    // status leaves the sheet unchanged and shows no message.
                    if (it.status == "611003") {
                        showAnalysisInfo(true, null)

                    }
                }
            }, Consumer {
                // This runs only when the stream itself errors, for example on a network failure,
                // and it is separate from a response that reports failure.
                HttpUtils.showErrorToast(activity, "获取解析信息失败")
            }).run {
                // The subscription is handed to HttpUtils; this dialog does not dispose it when
                // dismissed.
                HttpUtils.addDisposable(*arrayOf(this))
            }

    }

    private fun showAnalysisInfo(
        isUseUp: Boolean,
        analysisInfo: VideoStudyAnalysisModel?
    ) {
        // The two branches are exclusive: the WebView is hidden and the buy panel is shown, and
        // its click opens the VIP page and then closes the sheet.
        if (isUseUp) {
            webAnalysis?.visibility = View.GONE
            llAnalysisBuyVip?.visibility = View.VISIBLE
            llAnalysisBuyVip?.setOnClickListener {
                RouteFactory.goWeb(
                    ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_video_study_analysis"
                )
                dismiss()
            }
        } else {
            // With isUseUp false and a null analysisInfo, nothing is loaded.
            analysisInfo?.let { info ->
                var anString = FileUtil.getStringFromAssetFile("analysis.html")
                // Each replace is case-sensitive, swaps every exact copy of an empty placeholder
                // div for the server's HTML, and does nothing if the template's markup differs
                // even by a space.
                anString = anString.replace(
                    oldValue = "<div id=\"subtitle\"></div>",
                    newValue = info.subtitle,
                    ignoreCase = false
                )

                anString = anString.replace(
                    oldValue = "<div id=\"rightOption\"></div>",
                    newValue = info.rightOption,
                    ignoreCase = false
                )

                anString = anString.replace(
                    oldValue = "<div id=\"wrongOption\"></div>",
                    newValue = info.wrongOption,
                    ignoreCase = false
                )

                anString = anString.replace(
                    oldValue = "<div id=\"level\"></div>",
                    newValue = info.level,
                    ignoreCase = false
                )

                anString = anString.replace(
                    oldValue = "<div id=\"trans\"></div>",
                    newValue = info.trans,
                    ignoreCase = false
                )
                anString = anString.replace(
                    oldValue = "<div id=\"phrase\"></div>",
                    newValue = info.phrase,
                    ignoreCase = false
                )
                // An empty or null extra removes the whole card wrapper, so no blank card is
                // drawn; any other value fills only the inner div.
                if (TextUtils.isEmpty(info.extra)) {
                    anString = anString.replace(
                        oldValue = "<div class=\"card\"><div id=\"extra\"></div></div>",
                        newValue = "",
                        ignoreCase = false
                    )
                    webAnalysis?.let {
                        // A null base URL means relative links in the template cannot resolve to
                        // app files.
                        it.loadDataWithBaseURL(
                            null,
                            anString,
                            "text/html; charset=utf-8",
                            "utf-8",
                            null
                        )
                    }
                } else {
                    anString = anString.replace(
                        oldValue = "<div id=\"extra\"></div>",
                        newValue = info.extra,
                        ignoreCase = false
                    )
                    webAnalysis?.let {
                        it.loadDataWithBaseURL(
                            null,
                            anString,
                            "text/html; charset=utf-8",
                            "utf-8",
                            null
                        )
                    }
                }


            }


        }
    }

}
