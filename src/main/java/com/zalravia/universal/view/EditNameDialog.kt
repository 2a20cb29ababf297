/*
 * Shows a bottom sheet for editing a name, driven by its nested Builder. Builder's init constructs
 * the dialog and resolves the edit field and commit text view. Chained calls then set the initial
 * text, cancel behaviour, the enable watcher and the commit listener before show(). The commit
 * view starts disabled after setInitText and is enabled only by a later non-empty edit. The
 * listener receives the dialog and the field's text, and nothing here dismisses the dialog on
 * commit, so the listener must do that itself.
 */
package com.zalravia.universal.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import com.zalravia.universal.R

class EditNameDialog(context: Context) : AppCompatDialog(context, R.style.Dialog_Bottom) {
    init {
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(R.layout.userinfo_update_dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.setBackgroundDrawableResource(R.color.windowBackground)
        val params = getWindow()?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        getWindow()?.attributes = params
    }

    class Builder(private val context: Context) {
        private var dialog: EditNameDialog? = null
        private var editName: AppCompatEditText? = null
        private var tvCommit: TextView? = null
        /**
         * The commit view is disabled whatever the initial text is, even if an earlier-added
         * watcher enabled it during setText, so an unchanged prefilled name cannot be submitted
         * until the user edits it.
         */
        fun setInitText(`val`: String): Builder {
            if (!TextUtils.isEmpty(`val`)) {
                editName?.setText(`val`)
            }
            if (tvCommit != null) {
                tvCommit!!.isEnabled = false
            }
            return this
        }

        fun setDialogCancelable(cancel: Boolean): Builder {
            dialog?.setCancelable(cancel)
            dialog?.setCanceledOnTouchOutside(cancel)
            return this
        }

        fun addOnTextWatcherListener(): Builder {
            editName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enabled for any non-empty text, so deleting every character disables the
                    // commit view again.
                    tvCommit?.isEnabled = !(s == null || s.length == 0)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            return this
        }

        fun setOnCommitClickListener(listener: OnCommitClickListener?): Builder {
            // The text is read at click time and passed as "" when the field is null.
            tvCommit?.setOnClickListener { v ->
                listener?.onCommitClick(dialog, editName?.text?.toString() ?: "")
            }
            return this
        }

        /**
         * Focus is requested before the window is shown; no soft keyboard call is made here.
         */
        fun show() {
            editName?.requestFocus()
            dialog?.show()
        }

        init {
            dialog = EditNameDialog(context)
            editName = dialog!!.findViewById(R.id.et_content)
            tvCommit = dialog?.findViewById(R.id.tv_commit)
        }
    }

    interface OnCommitClickListener {
        fun onCommitClick(dialog: EditNameDialog?, name: String?)
    }
}
