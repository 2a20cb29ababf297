/*
 * A notice dialog whose icon and label are chosen by comparing the running app's package name
 * against two fixed values. The close button only dismisses. The done button dismisses and then
 * runs openNoticeClick.
 */
package com.zalravia.universal.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseDialog

class OpenNoticeDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_open_notice_layout
    }

    /**
     * Runs only from the done button, not from close or a cancel.
     */
    var openNoticeClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.dialogOpenNoticeClose).setOnClickListener { dismiss() }
        // The package name decides two separate things. The ElriVio check picks only the icon, and
        // the LanRen check picks only the label.
        val isLanRenApp = context.packageName == "com.zhujiayi.lanrenenglish"
        val isElriVioApp = context.packageName == "com.ixbefen.elrivio"
        findViewById<QMUIRadiusImageView>(R.id.dialogOpenNoticeIcon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when {
                        // Any other package, including the one the label check looks for, gets the
                        // default logo.
                        isElriVioApp -> R.mipmap.ic_launcher_content_bg_ipa
                        else -> R.drawable.icon_logo
                    }
                )
            )
        findViewById<TextView>(R.id.dialogOpenNoticeName)
            .apply { text = if (isLanRenApp) "懒人英语" else "英语音标" }
        findViewById<View>(R.id.dialogOpenNoticeDone).setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            openNoticeClick()
        }
    }
}
