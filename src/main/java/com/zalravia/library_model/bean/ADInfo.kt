/*
 * Carries ADBean's ad fields plus three integer type codes; every field is required and non-null,
 * and equality compares all fields.
 */
package com.zalravia.library_model.bean

data class ADInfo(
    var adAudioUrl: String,
    var adImgUrl: String,
    var adRedirectType: String,
    var adRedirectUrl: String,
    var adTitle: String,
    var adType: Int,
    var adType2: Int,
    var adVideoUrl: String,
    var id: String,
    var type: Int
)
