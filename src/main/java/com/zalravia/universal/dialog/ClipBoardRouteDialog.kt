/*
 * Asks the user whether to open a shared word book that was read from a route. The dialog shows
 * the book's name, word count, author and avatar from an optional RouteInfoEntity, and uses
 * fallbacks where a value is missing. Each button first dismisses the dialog and then reports the
 * choice through the confirm or cancel callbacks.
 */
package com.zalravia.universal.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.library_model.lanren_entity.RouteInfoEntity
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseDialog
import com.zalravia.universal.utils.GlideUtil
import android.widget.ImageView
import android.widget.TextView

/**
 * @describe 剪切板路径弹窗
 */
class ClipBoardRouteDialog(context: Context, private val routeInfoEntity: RouteInfoEntity?) :
    BaseDialog(context) {
    /**
     * The callbacks default to no-ops, so the caller must assign them before the user taps a
     * button.
     */
    var confirm: () -> Unit = {} // 确定
    /**
     * The flag tells the two ways of declining apart: false for the cancel button and true for the
     * close icon.
     */
    var cancel: (isClose: Boolean) -> Unit = {} // true 表示取消并点击了关闭 false 取消
    override fun getLayoutRes(): Int {
        return R.layout.dialog_clipboard_route
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.dialogClipBookName).apply {
            this.text = routeInfoEntity?.book?.name ?: ""
        }
        findViewById<TextView>(R.id.dialogClipWordCount).apply {
            // For a book with count 12 this reads 共12词, and a missing book gives 共0词.
            this.text = "共${routeInfoEntity?.book?.count ?: 0}词"
        }
        findViewById<TextView>(R.id.dialogClipBookShareAuthor).apply {
            this.text = "${routeInfoEntity?.userName ?: "佚名"} 自制词书"
        }
        findViewById<QMUIRadiusImageView>(R.id.dialogClipBookShareAvatar).apply author@{
            GlideUtil.displayCoverVertical(this@ClipBoardRouteDialog.context, routeInfoEntity?.icon ?: "", this@author)
        }
        // 取消
        findViewById<QMUILinearLayout>(R.id.dialogClipBookCancel).setOnClickListener {
            // The dialog is dismissed before the callback, so the callback runs after the dialog
            // has been closed.
            dismiss()
            cancel.invoke(false)
        }
        // 确定
        findViewById<QMUILinearLayout>(R.id.dialogClipBookConfirm).setOnClickListener {
            dismiss()
            confirm.invoke()
        }
        // 关闭
        findViewById<ImageView>(R.id.dialogClipClose).setOnClickListener {
            dismiss()
            cancel.invoke(true)
        }

    }
}
