/*
 * Mutable holder for one collection; description and title alone accept null, so every other field
 * must be supplied.
 */
package com.zalravia.library_model.bean

data class CollectionInfo(
        var cover: String,
        var studyCount: Int,
        var gid: Int,
        var routeUrl: String,
        var count: Int,
        var cover2: String,
        var adUrl: String,
        var description: String ?,
        var title: String ?,
        var vipFlag: Int,
)
