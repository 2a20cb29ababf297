/*
 * Describes one album entry; every field is required, and routeUrl is the only one that may be
 * null.
 */
package com.zalravia.library_model.bean

data class AlbumInfo(
    var cover: String,
    var gid: Int,
    var nums: String,
    var routeUrl: String?,
    var adUrl:String,
    var ruuls: String,
    var title: String,
    var vipFlag: Int
)
