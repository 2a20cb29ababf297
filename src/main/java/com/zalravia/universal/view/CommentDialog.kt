/*
 * Shows a bottom-anchored comment input sheet. Builder's init creates the dialog and looks up the
 * edit text and send icon at once, so every chained setter works on views that already exist;
 * callers finish with show(). The send icon is enabled only while the field holds text. The commit
 * click and every dismissal both pass the current text to an OnCallBackListener, and dismissing
 * hides the keyboard first.
 */
package com.zalravia.universal.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.zalravia.common.util.InputFilterUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.universal.R

class CommentDialog(context: Context) : QMUIBaseDialog(context, R.style.QMUI_Dialog) {
    init {
        // The layout is set during construction rather than in onCreate, so Builder's findViewById
        // calls resolve views as soon as the dialog object exists.
        super.setContentView(R.layout.dialog_production_comment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window attributes are copied, changed to full width, wrap-content height and bottom
        // gravity, then assigned back so the window applies them.
        window?.setBackgroundDrawableResource(R.drawable.shape_sys_prepare_foot_bg)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun dismiss() {
        // The keyboard is hidden for the focused view before super.dismiss() closes the window.
        ViewUtils.hideKeyboard(currentFocus)
        super.dismiss()
    }

    class Builder(private val context: Context) {
        private var dialog: CommentDialog? = null
        private var editText: AppCompatEditText? = null
        private var ivCommit: ImageView? = null
        /**
         * An empty value leaves the field as it was, and the icon state is then recomputed from
         * whatever the field holds: "hi" enables it, while an empty field disables it.
         */
        fun setEditTextContent(`val`: String): Builder {
            if (!TextUtils.isEmpty(`val`)) {
                editText?.setText(`val`)
            }
            if (ivCommit != null) {
                ivCommit!!.isEnabled = (editText?.text?.length ?: 0) > 0
            }
            return this
        }

        fun setDialogCancelable(cancel: Boolean): Builder {
            dialog?.setCancelable(cancel)
            dialog?.setCanceledOnTouchOutside(cancel)
            return this
        }

        /**
         * The watcher updates the icon on every edit, and the cursor is then moved to the end of
         * any existing text, so calling this after setEditTextContent places the caret after the
         * prefilled comment.
         */
        fun addOnTextWatcherListener(): Builder {
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    ivCommit?.isEnabled = !(s == null || s.length == 0)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            try {
                val length = editText?.text?.length ?: 0
                if (length > 0) {
                    val textLength = editText?.text?.length
                    if (textLength != null) {
                        editText?.setSelection(textLength)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return this
        }

        /**
         * The dismiss callback runs on every dismissal, including one the commit handler triggers
         * itself, so a listener can receive the same text in both callbacks.
         */
        fun setListener(listener: OnCallBackListener?): Builder {
            ivCommit?.setOnClickListener { v ->
                val text = editText?.text?.toString() ?: ""
                listener?.onCommitClick(dialog, text)
            }
            dialog?.setOnDismissListener { dialogInterface ->
                val text = editText?.text?.toString() ?: ""
                listener?.onDismiss(text)
            }
            return this
        }

        fun show() {
            // Focus and the soft keyboard are posted on the edit text with a 200 ms delay, so they
            // run after dialog.show() below has put the window on screen.
            editText?.postDelayed({
                editText?.requestFocus()
                ViewUtils.showSoftKeyboard(context, editText)
            }, 200)
            dialog?.show()
        }

        init {
            dialog = CommentDialog(context)
            editText = dialog!!.findViewById(R.id.et_pinglun)
            ivCommit = dialog?.findViewById(R.id.iv_send)
            // Caps input at 100 characters; assigning the filters array replaces any filters
            // declared in the layout.
            editText?.filters = arrayOf<InputFilter>(InputFilterUtil.getMaxLength(100))
        }
    }

    interface OnCallBackListener {
        fun onCommitClick(dialog: CommentDialog?, content: String?)
        fun onDismiss(content: String?)
    }
}
