/*
 * Serializable page record; data-class equality covers all eleven fields, so changing checked
 * alters equals and hashCode.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class ScanBookPage(
    var content: String?,
    var id: Int?,
    var isSelf: Boolean?,
    var name: String?,
    var pageIndex: Int?,
    var progress: Int?,
    var senCount: Int?,
    var unit: String?,
    var current: Boolean?,
    var type: Int?,
    var checked: Boolean?
) : Serializable
