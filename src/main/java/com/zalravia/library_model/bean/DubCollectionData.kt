/*
 * Holds one collection record as plain mutable fields, none nullable, with Int counts and ids and
 * a Long createTime.
 */
package com.zalravia.library_model.bean

data class DubCollectionData(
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
