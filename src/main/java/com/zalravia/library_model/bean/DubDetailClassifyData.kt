/*
 * Holds a classify name and number as nullable strings, both empty unless given.
 */
package com.zalravia.library_model.bean

data class DubDetailClassifyData(
    var classifyName: String? = "",
    var classifyNo: String? = ""
)
