/*
 * Shows the end-of-course dialog over CourseVideoActivity, with an optional coin reward label and
 * one of two button sets chosen by type. Every button dismisses the dialog and then calls exit()
 * on the activity. The upload button also posts an "open_upload_note" event on XEventBus first.
 */
package com.zalravia.kidcourse.dialog

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.ui.video.CourseVideoActivity

class CourseFinishDialog(activity: CourseVideoActivity, coin: Int, type: Int) :
    Dialog(activity) {
    private var activity: CourseVideoActivity? = null
    private var coin = 0

    //type 1：只显示确认按钮  2：显示上传笔记控制栏
    private var type = 0

    /**
     * Property initializers run before this block. The constructor values therefore replace the
     * null and 0 defaults before initView reads them. Calling initView any earlier would render
     * with coin 0 and type 0.
     */
    init {
        this.activity = activity
        this.coin = coin
        this.type = type
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_course_finish)
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        val tvCoin = findViewById<AppCompatTextView>(R.id.tv_coin)
        val btnDelay = findViewById<AppCompatButton>(R.id.btn_delay_upload)
        val btnUpload = findViewById<AppCompatButton>(R.id.btn_upload)
        val btnConfirm = findViewById<AppCompatButton>(R.id.btn_confirm)
        val controlLayout = findViewById<LinearLayoutCompat>(R.id.ll_course_finish_control)
        // For example, coin 5 shows "金币+5", while 0 or a negative value hides the label entirely.
        if (coin <= 0) {
            tvCoin.visibility = View.GONE
        } else {
            tvCoin.visibility = View.VISIBLE
            tvCoin.text = "金币+$coin"
        }
        // For any other type value, neither view is made visible here, so what appears is left to
        // the layout's defaults.
        if (type == 1) {
            btnConfirm.visibility = View.VISIBLE
        } else if (type == 2) {
            controlLayout.visibility = View.VISIBLE
        }
        // Repeat taps inside the 1000 ms window are ignored. Dismissing before exit() closes the
        // dialog while its activity is still alive.
        btnConfirm.onSingleClick(1000, false){
            dismiss()
            activity!!.exit()
        }
        btnDelay.onSingleClick(1000,false){
            dismiss()
            activity!!.exit()
        }
        // This differs from the delay button only by posting the upload event before the same
        // dismiss-and-exit sequence.
        btnUpload.onSingleClick(1000,false){
            XEventBus.post("open_upload_note", "上传笔记")
            dismiss()
            activity!!.exit()
        }
    }

}
