/*
 * Attaches a popup to a view that shows how many free trials of a VIP feature have been used
 * today, out of the daily total.
 */
package com.zalravia.common.widget.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.AttachPopupView
import com.zalravia.common.R
import com.zalravia.common.persistence.XKeyValue

class TimesPopWindow(context: Context): AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_times
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Used count is total_times minus times: total 5 with times 3 shows 2/5.
        findViewById<AppCompatTextView>(R.id.tv_times)?.text="VIP专属功能免费体验中，今日已使用${XKeyValue.getInt("total_times") - XKeyValue.getInt("times")}/${XKeyValue.getInt("total_times")}次"
    }
}
