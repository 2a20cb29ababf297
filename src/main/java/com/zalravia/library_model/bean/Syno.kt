/*
 * Groups a list of Hwd entries with pos and tran.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * isShowForeground defaults to false.
 */
data class Syno(
    var hwds: List<Hwd>?,
    var pos: String?,
    var tran: String?,
    var isShowForeground : Boolean? = false
) : Serializable
