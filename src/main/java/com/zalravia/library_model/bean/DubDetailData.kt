/*
 * Holds the details of one dubbing material (its titles, counts, cover, caption and video URLs,
 * group link, and three lists of related entries) as a mutable data class with equality and copy
 * support.
 */
package com.zalravia.library_model.bean

/**
 * Every property has a default value, so a no-argument constructor is also generated. Each type is
 * still nullable, so readers must handle null values that are assigned after construction despite
 * the empty-string, zero and empty-list defaults.
 */
data class DubDetailData(
    var gid: String? = "",
    var materiaWorkUserHotList: List<DubDetailHotData>? = listOf(),
    var materiaWorkUserNewList: List<DubDetailRecentlyData>? = listOf(),
    var materialClassifyList: List<DubDetailClassifyData>? = listOf(),
    var materialCoverPic: String? = "",
    var materialDubUserCount: String? = "",
    var materialLength: Int? = 0,
    var materialLevel: Int? = 0,
    var materialNo: String? = "",
    var materialSource: String? = "",
    var materialTitle: String? = "",
    var groupRouteUrl: String? = "",
    var groupName: String? = "",
    var materialType: Int? = 0,
    var sentenceCount: Int? = 0,
    var materialCaptionUrl: String? = "",
    var materialCaptionText: String? = "",
    var materialOverdubVideoUrl: String? = "",
    var materialPlayVideoUrl: String? = ""
)
