/*
 * Shows the customization result in the inherited web view page, with a fixed bottom confirm bar
 * in place of back navigation. initView lets the parent build the page, hides the top bar's back
 * icon and inflates the bar. Tapping the bar posts EventMadeForSales on the event bus and closes
 * the page. The system back key is ignored, so the confirm button is the way out this class adds.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.util.OnClickUtils
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.eventbus.EventMadeForSales

/**
 * 功能: 定制结果界面(课程定制)
 */
@Deprecated(message = "无用")
class CustomizationResultActivity : FlipWebViewActivity() {

    /** 屏蔽系统返回键 */
    override fun onBackPressed() {
        // 返回键
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 屏蔽返回键
        findViewById<ImageView>(R.id.iv_topbar_back).visibility = View.INVISIBLE

        // A throwaway LinearLayout is passed as the parent only so the inflated root gets layout
        // params. attachToRoot false keeps the view detached until addChildView places it.
        var context: Context = this
        //"确认"按钮
        val mSubmitView = LayoutInflater.from(
            context
        ).inflate(
            R.layout.flip_activity_custom_made_resule,
            LinearLayout(context),
            false
        )

        mSubmitView.findViewById<TextView>(R.id.tv_submit).text = "确认"
        mSubmitView.findViewById<TextView>(R.id.tv_submit).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // A tap that OnClickUtils judges too quick after the last one is dropped, so the
                // event is posted once per accepted tap.
                if (OnClickUtils.isOnDoubleClick(v)) {
                    return
                }
                // 发送销售网页的"刷新"
                EventBusFactoty.post(EventMadeForSales())

                finish() //结束当前界面
            }
        })

        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Elevation 10 and bottom gravity keep the bar drawn above the page content at its lower
        // edge.
        mSubmitView.elevation = 10f
        params.gravity = Gravity.BOTTOM
        mSubmitView.layoutParams = params
        addChildView(mSubmitView, Gravity.BOTTOM, params)
    }

    companion object {
        /** 结果回调标识*/
        private val mResultCode = 4002

        /**
         * Exposes the private result code, 4002, to other classes.
         */
        fun getMResultCode() : Int{
            return mResultCode
        }
    }
}
