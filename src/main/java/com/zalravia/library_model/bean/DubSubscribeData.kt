/*
 * Mutable holder for one subscription entry; every field is non-null with no default, so
 * construction needs all values.
 */
package com.zalravia.library_model.bean

data class DubSubscribeData(
    var available: Int,
    var collected: Int,
    var cover: String,
    var createTime: Long,
    var description: String,
    var dubCount: Int,
    var gid: Int,
    var materialCount: Int,
    var routeUrl: String,
    var sort: Int,
    var title: String
)
