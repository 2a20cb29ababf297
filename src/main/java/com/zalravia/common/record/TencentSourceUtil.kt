/*
 * Gives a sentence result's suggested score as a Double, or 0.0 when anything along the way is
 * null.
 */
package com.zalravia.common.record

import com.zalravia.common.bean.SentenceResult

object TencentSourceUtil {
    fun calculateSource(result: SentenceResult?): Double {
        if (result == null) return 0.0
        return result.result?.suggestedScore?.toDouble() ?: 0.0
    }
}
