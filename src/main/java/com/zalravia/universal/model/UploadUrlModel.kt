/*
 * Pairs a request id with a URL, and both must be non-null strings.
 */
package com.zalravia.universal.model

data class UploadUrlModel(
    var requestId: String,
    var url: String,
)
