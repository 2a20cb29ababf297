/*
 * Closes the given FlipWebViewActivity once ARouter reports that navigation has arrived at its
 * target.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

class FlipWebViewInitWebTag2NavCallback(val activity: FlipWebViewActivity) : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        activity.finish()
    }
}
