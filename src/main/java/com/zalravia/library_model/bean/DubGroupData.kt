/*
 * Holds eleven mutable fields of one dub group; the data class's equals, hashCode and copy use
 * every field.
 */
package com.zalravia.library_model.bean

data class DubGroupData(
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
