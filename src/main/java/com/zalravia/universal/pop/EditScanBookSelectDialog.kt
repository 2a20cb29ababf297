/*
 * A bottom sheet that offers two edit choices and reports the one picked through a SelectResult
 * listener. bindView looks up four rows and makes the dialog itself the click handler for each, so
 * every tap goes through onClick, which branches on the view id. The two edit rows notify the
 * listener and then close the sheet, while back and cancel only close it. If setListener has not
 * been called by the time of a tap, the sheet still closes and no choice is reported.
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

class EditScanBookSelectDialog(val mContext: Context) : BaseBottomDialog(), View.OnClickListener {
    private val FINISH_REQUEST = 6002

    private lateinit var mRlCancel: RelativeLayout
    private lateinit var rl_back: RelativeLayout

    private lateinit var rl_edit_catalog: RelativeLayout
    private lateinit var rl_edit_current_content: RelativeLayout


    var cancelSelect:() -> Unit ={

    }

    private var listener: SelectResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so the untitled
        // BottomDialogNew theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
    }

    override fun getLayoutRes(): Int {
        return R.layout.pop_edit_scan_book_select
    }

    /**
     * The order matters: initEvent reads the lateinit row fields that initView assigns, so running
     * it first would throw UninitializedPropertyAccessException.
     */
    override fun bindView(v: View) {
        initView(v)
        initEvent()
        initData()
    }

    private fun initView(view: View) {
        mRlCancel = view.findViewById(R.id.rl_cancel)
        rl_back = view.findViewById(R.id.rl_back)

        rl_edit_catalog = view.findViewById(R.id.rl_edit_catalog)
        rl_edit_current_content = view.findViewById(R.id.rl_edit_current_content)

    }

    private fun initEvent() {
        mRlCancel.setOnClickListener(this)
        rl_back.setOnClickListener(this)

        rl_edit_catalog.setOnClickListener(this)
        rl_edit_current_content.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back and cancel share a branch, so both only close the sheet and report nothing.
            R.id.rl_back,
            R.id.rl_cancel -> {
                dismiss()
            }
            R.id.rl_edit_catalog -> {
                // The listener is called before dismiss, so the callback runs while the sheet is
                // still showing.
                listener?.onEditCatalog()
                dismiss()
            }
            R.id.rl_edit_current_content -> {
                listener?.onEditCurrentContent()
                dismiss()
            }


        }
    }

    interface SelectResult {
        fun onEditCatalog()
        fun onEditCurrentContent()
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives choices.
     */
    fun setListener(listener: SelectResult) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are only logged here; nothing else acts on them.
        LogUtil.d("onActivityResult:$requestCode/$resultCode/$data")
    }

    override fun getDimAmount(): Float {
        // Sets how much the screen behind the sheet is dimmed, from 0 (none) to 1 (fully dark).
        return 0.4f
    }

    private fun initData() {

    }


}
