/*
 * Carries one unit's eleven nullable, mutable fields, and is Serializable so it can pass through
 * Java serialization, with data-class equality comparing all of them.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class UnitInfo(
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
