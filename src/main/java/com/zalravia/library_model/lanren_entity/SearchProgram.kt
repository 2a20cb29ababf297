/*
 * Program search hit: the string fields default to empty, while type and contentType are nullable
 * Ints defaulting to 0.
 */
package com.zalravia.library_model.lanren_entity

class SearchProgram(
    var coverPic: String? = "",
    var description: String? = "",
    var prefix: String? = "",
    var title: String? = "",
    var adUrl: String? = "",
    var routeUrl: String? = "",
    var type: Int? = 0,
    var contentType: Int? = 0,
    var creator: String? = ""
)
