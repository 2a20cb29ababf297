/*
 * A cancelable dialog, tied to a ProgramFragment and built entirely in init, that offers VIP
 * purchase. The cancel area only dismisses. The buy area opens the VIP web page through
 * RouteFactory.goWeb and then dismisses.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.fragment.ProgramFragment

/**
 * 弹窗
 */
class ProgramVipDialog(val fragment: ProgramFragment) : Dialog(fragment.requireContext()) {
    var reasons = ArrayList<String>()

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_program_vip)
        // The transparent window background lets the layout's own shape show.
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val rlVipCancel: RelativeLayout = findViewById(R.id.rl_vip_cancel)
        val rlBuyVip: RelativeLayout = findViewById(R.id.rl_buy_vip)
        rlVipCancel.setOnClickListener {
            dismiss()
        }
        rlBuyVip.setOnClickListener {
            // Opens the same VIP URL and sourceAd value as ProgramChineseWanDialog's VIP button,
            // then closes the dialog.
            RouteFactory.goWeb("${ApiConfig.Instance.HTML_Lanren_VIP}?sourceAd=lanren_app_vip_translation")
            dismiss()
        }
    }


}
