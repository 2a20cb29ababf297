/*
 * Holds one ad's media URLs, redirect settings, title and id; every field is nullable and has a
 * default.
 */
package com.zalravia.library_model.bean

class ADBean(
    var adAudioUrl: String? = "",
    var adImgUrl: String? = "",
    var adRedirectType: String? = "",
    var adRedirectUrl: String? = "",
    var adTitle: String? = "",
    var adVideoUrl: String? = "",
    var id: String? = ""
)
