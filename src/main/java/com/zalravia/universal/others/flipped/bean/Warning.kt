/*
 * Holds a warning code and message; as a data class it compares by value.
 */
package com.zalravia.universal.others.flipped.bean

data class Warning(
    var code: Int? = 0,
    var message: String? = ""
)
