/*
 * Shows a bottom-anchored dialog for editing a name, set up through a nested Builder. The content
 * view is set in init, so the Builder can find the text field and the commit view right after it
 * constructs the dialog, well before show. setInitText disables commit after setting the text, so
 * commit stays off until the user edits, whichever order it is called in relative to
 * addOnTextWatcherListener. The commit listener receives the dialog and must dismiss it itself.
 */
package com.zalravia.fanzhuan.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import com.zalravia.common.R

class EditNameDialog(context: Context) : AppCompatDialog(context, R.style.Dialog_Bottom) {
    init {
        // The window feature has to be requested before content is added, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(com.zalravia.fanzhuan.R.layout.flip_userinfo_update_dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(R.color.windowBackground)

        // Makes the dialog full width, wrap-content height and pinned to the bottom. This runs in
        // onCreate, on the first show.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM

        window?.attributes = attributes
    }

    class Builder(context: Context) {
        private var dialog: EditNameDialog? = null
        private val context: Context
        private var editName: AppCompatEditText? = null
        private var tvCommit: TextView? = null

        init {
            this.context = context
            // The dialog is created here, so dialog is non-null from this point on.
            dialog = EditNameDialog(context)
            editName = dialog?.findViewById(com.zalravia.fanzhuan.R.id.et_content)
            tvCommit = dialog?.findViewById(com.zalravia.fanzhuan.R.id.tv_commit)
        }

        fun setInitText(text: String): Builder {
            if (!TextUtils.isEmpty(text)) {
                editName?.setText(text)
            }
            // Keeps commit disabled even when an initial name is present, so nothing can be
            // committed until the user edits the text.
            tvCommit?.isEnabled = false
            return this
        }

        fun setDialogCancelable(cancelable: Boolean): Builder {
            dialog?.setCancelable(cancelable)
            dialog?.setCanceledOnTouchOutside(cancelable)
            return this
        }

        /**
         * 对输入框添加监听器，监听输入框内的文字变化
         */
        fun addOnTextWatcherListener(): Builder {
            editName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enables commit only for non-empty text, and a null sequence counts as empty.
                    // Deleting the last character, for example, disables commit again.
                    tvCommit?.isEnabled = !(s?.isEmpty() ?: true)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            return this
        }

        fun setOnCommitClickListener(listener: OnCommitClickListener?): Builder {
            tvCommit?.setOnClickListener(View.OnClickListener {
                // A null text becomes "", and the dialog is not dismissed here.
                val content: String = editName?.text?.toString() ?: ""
                listener?.onCommitClick(dialog, content)
            })
            return this
        }

        fun show() {
            // Focus is requested on the field before the dialog is shown.
            editName?.requestFocus()
            dialog?.show()
        }
    }

    /**
     * 点击触发事件回调
     */
    interface OnCommitClickListener {
        fun onCommitClick(dialog: EditNameDialog?, name: String)
    }
}
