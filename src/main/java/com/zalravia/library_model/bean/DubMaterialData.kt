/*
 * Holds ten mutable fields of one dub material; the data class's equals, hashCode and copy cover
 * every field.
 */
package com.zalravia.library_model.bean

data class DubMaterialData(
    var materialCoverPic: String,
    var materialLength: Int,
    var materialLevel: Int,
    var materialLevelStr: String,
    var materialNo: String,
    var materialSource: String,
    var materialTitle: String,
    var materialType: Int,
    var routeUrl: String,
    var sentenceCount: Int
)
