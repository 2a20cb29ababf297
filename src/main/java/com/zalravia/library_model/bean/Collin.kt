/*
 * Serializable holder of nullable text fields and an example list; isShowForeground defaults to
 * false when omitted.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Collin(
        var def: String?,
        var example: List<Example>?,//例句
        var posp: String?,
        var tran: String?,

        var isShowForeground: Boolean? = false,

) : Serializable
