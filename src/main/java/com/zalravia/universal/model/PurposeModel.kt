/*
 * Selectable option; every field has a default, so PurposeModel() needs no arguments.
 */
package com.zalravia.universal.model

/**
 * isChecked is a nullable Boolean, so a null is possible alongside true and false.
 */
data class PurposeModel(var code : String? = "",
                        var name : String? = "",
                        var isChecked : Boolean? = false)
