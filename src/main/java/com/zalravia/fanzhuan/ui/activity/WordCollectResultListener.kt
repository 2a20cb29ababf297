/*
 * Passes the collected flag from a collect query on to the word popup's changeCollectState; with a
 * null builder nothing happens.
 */
package com.zalravia.fanzhuan.ui.activity

import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.fanzhuan.widget.LessonQueryWordPopupBuilder

/**
 * 描述　: 查询是否收藏
 */
class WordCollectResultListener(private val popupWindowBuilder: LessonQueryWordPopupBuilder?) :
    InterestLessonUtil.OnCollectWordResultListener {
    override fun collectResult(isCollected: Boolean) {
        popupWindowBuilder?.changeCollectState(isCollected)
    }
}
