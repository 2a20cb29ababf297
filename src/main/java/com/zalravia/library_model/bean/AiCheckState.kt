/*
 * Holds a single nullable integer flag, defaulting to zero.
 */
package com.zalravia.library_model.bean

data class AiCheckState(
    var flag: Int? = 0
)
