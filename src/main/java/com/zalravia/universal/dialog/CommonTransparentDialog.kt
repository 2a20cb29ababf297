package com.zalravia.universal.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalravia.universal.R
import com.zalravia.universal.databinding.DialogCommonTransparentBinding

/**
 * A dialog on a transparent window that shows any content view, built with [Builder]: the content
 * (a layout or a view), set-up actions for views in it, images, and click listeners by view id.
 * The listeners decide themselves whether the dialog closes.
 */
class CommonTransparentDialog private constructor(context: Context) : Dialog(context, R.style.basedialog) {

    /** Does something with a view of the content (set its text, colour...). */
    fun interface OnViewOptionListener {
        fun optionAction(targetView: View)
    }

    /** Told when the view with the registered id is clicked. */
    fun interface OnDialogClickListener<T : View> {
        fun onClick(dialog: CommonTransparentDialog, view: T)
    }

    class Builder(private val context: Context) {
        private var layoutRes = 0
        private var contentView: View? = null
        private var cancelable = true
        private val options = ArrayList<Pair<Int, OnViewOptionListener>>()
        private val images = ArrayList<Pair<Int, Bitmap?>>()
        private val clicks = ArrayList<Pair<Int, OnDialogClickListener<View>>>()

        fun addView(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            contentView = null
            return this
        }

        fun addView(view: View): Builder {
            contentView = view
            layoutRes = 0
            return this
        }

        fun findView(id: Int, listener: OnViewOptionListener): Builder {
            options.add(id to listener)
            return this
        }

        /** Shows bitmap in the image view with this id. */
        fun setAppCompatImage(id: Int, bitmap: Bitmap?): Builder {
            images.add(id to bitmap)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setOnClickListener(id: Int, listener: OnDialogClickListener<View>): Builder {
            clicks.add(id to listener)
            return this
        }

        /** The same, for a listener that wants the clicked view as its own type (e.g. a Button). */
        @JvmName("setOnTypedClickListener")
        fun <T : View> setOnClickListener(id: Int, listener: OnDialogClickListener<T>): Builder {
            @Suppress("UNCHECKED_CAST")
            clicks.add(id to OnDialogClickListener { dialog, view -> listener.onClick(dialog, view as T) })
            return this
        }

        fun create(): CommonTransparentDialog {
            val dialog = CommonTransparentDialog(context)
            val binding = DialogCommonTransparentBinding.inflate(LayoutInflater.from(context))
            val content = contentView
                ?: if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, binding.dialogCommon, false) else null
            if (content != null) {
                (content.parent as? ViewGroup)?.removeView(content)
                binding.dialogCommon.addView(content)
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            for ((id, option) in options) {
                binding.root.findViewById<View>(id)?.let { option.optionAction(it) }
            }
            for ((id, bitmap) in images) {
                binding.root.findViewById<View>(id)?.let { if (it is ImageView) it.setImageBitmap(bitmap) }
            }
            for ((id, listener) in clicks) {
                binding.root.findViewById<View>(id)?.setOnClickListener { listener.onClick(dialog, it) }
            }
            return dialog
        }
    }
}
