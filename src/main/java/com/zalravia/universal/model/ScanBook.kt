/*
 * Serializable book record whose four properties are all nullable and mutable.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class ScanBook(
    var id: String?,
    var name: String?,
    var type: Int?,
    var current: Boolean?
) : Serializable
