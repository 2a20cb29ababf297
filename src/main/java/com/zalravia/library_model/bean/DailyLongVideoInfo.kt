/*
 * Wraps a nullable, mutable list of LongVideoInfo entries in one object.
 */
package com.zalravia.library_model.bean

data class DailyLongVideoInfo(
    var list: ArrayList<LongVideoInfo>?
)
