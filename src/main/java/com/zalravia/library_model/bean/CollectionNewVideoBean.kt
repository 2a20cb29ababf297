/*
 * Holds one video entry; every field is nullable, so callers must handle any missing value.
 */
package com.zalravia.library_model.bean

data class CollectionNewVideoBean(
        var duration: Int?,
        var cover: String?,
        var vid: String?,
        var srtUrl: String?,
        var videoUrl: String?,
        var longVideoTitle: String?,

        )
