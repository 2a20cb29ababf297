/*
 * Dialog that supplies its layout through getLayoutRes, closes on the close button and passes the
 * confirm tap to the caller-set addWechatClick.
 */
package com.zalravia.universal.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseDialog

class AddWechatDialog(context: Context) : BaseDialog(context) {

    var addWechatClick: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.dialog_join_wechat_close).setOnClickListener {
            dismiss()
        }

        // Confirm does not dismiss the dialog, and the default callback is empty, so the caller
        // decides what happens.
        findViewById<View>(R.id.dialog_join_wechat_confirm).setOnClickListener {
            addWechatClick()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_join_wechat_layout
    }
}
