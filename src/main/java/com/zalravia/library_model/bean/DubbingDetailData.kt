/*
 * Mutable holder for one material's details, including caption URL and text plus two video URLs;
 * all fields are non-null and required.
 */
package com.zalravia.library_model.bean

data class DubbingDetailData(
    var materialTitle: String,
    var materialLevel: Int,
    var materialLength: Int,
    var materialNo: String,
    var materialCoverPic: String,
    var materialType: Int,
    var materialCaptionUrl: String,
    var materialOverdubVideoUrl: String,
    var materialCaptionText: String,
    var materialSource: String,
    var materialPlayVideoUrl: String
)
