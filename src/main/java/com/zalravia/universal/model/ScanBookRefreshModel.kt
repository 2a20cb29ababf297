/*
 * Serializable pair of a nullable book id and a nullable checkAll flag.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class ScanBookRefreshModel(
    var bookId: String?,
    var checkAll: Boolean?
) : Serializable
