/*
 * Describes one long video; only cover, both timestamps and finishCount accept null, and
 * data-class equality compares all fifteen properties.
 */
package com.zalravia.library_model.bean

data class LongVideoInfo(
    var cover: String?,
    var createTime: String?,
    var delflag: Int,
    var duration: Int,
    var lid: Int,
    var routeUrl: String,
    var title: String,
    var updateTime: String?,
    var vip: Int,
    var end: Int,
    var hard: Int,
    var prefix: String,
    var sort: String,
    var start: String,
    var finishCount: Int?
)
