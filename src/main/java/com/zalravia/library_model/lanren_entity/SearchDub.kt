/*
 * Dub-material search hit: five nullable strings, each defaulting to empty.
 */
package com.zalravia.library_model.lanren_entity

class SearchDub(
    var materialTitle: String? = "",
    var routeUrl: String? = "",
    var materialNo: String? = "",
    var materialCoverPic: String? = "",
    var materialSource: String? = ""
)
