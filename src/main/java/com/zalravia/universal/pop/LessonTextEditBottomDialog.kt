/*
 * A bottom sheet with back, delete and move rows, which reports delete and move through an
 * optional SelectResult listener. bindView finds the rows and routes their clicks to onClick,
 * which branches on the view id. Delete notifies the listener and closes the sheet. Move notifies
 * the listener but leaves the sheet open, so the caller decides when to dismiss it. Back only
 * closes the sheet.
 */
package com.zalravia.universal.pop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R
import me.shaohui.bottomdialog.BaseBottomDialog

class LessonTextEditBottomDialog(val mContext: Context) : BaseBottomDialog(), View.OnClickListener {
    private val FINISH_REQUEST = 6002

    private lateinit var rl_back: RelativeLayout

    private lateinit var rl_delete: RelativeLayout
    private lateinit var rl_move: RelativeLayout



    var cancelSelect:() -> Unit ={

    }

    private var listener: SelectResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window exists, for the
        // BottomDialogNew theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
    }

    override fun getLayoutRes(): Int {
        return R.layout.pop_edit_lesson_text_bottom
    }

    override fun bindView(v: View) {
        // initView must run before initEvent because the click wiring reads the lateinit fields
        // that initView assigns.
        initView(v)
        initEvent()
        initData()
    }

    private fun initView(view: View) {
        rl_back = view.findViewById(R.id.rl_back)

        rl_delete = view.findViewById(R.id.rl_delete)
        rl_move = view.findViewById(R.id.rl_move)

    }

    private fun initEvent() {
        rl_back.setOnClickListener(this)

        rl_delete.setOnClickListener(this)
        rl_move.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                dismiss()
            }
            R.id.rl_delete -> {
                listener?.onDelete()
                // Dismissal comes after the callback, so the listener runs while the sheet is
                // still visible.
                dismiss()
            }
            R.id.rl_move -> {
                // This branch does not call dismiss, unlike delete, so the sheet stays open after
                // onMove.
                listener?.onMove()
            }
            else -> {
            }
        }
    }

    interface SelectResult {
        fun onDelete()
        fun onMove()
    }

    fun setListener(listener: SelectResult) {
        // Overwrites any previous listener; with none set, the delete and move taps report
        // nothing.
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult:$requestCode/$resultCode/$data")
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    private fun initData() {

    }


}
