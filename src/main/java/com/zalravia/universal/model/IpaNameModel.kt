/*
 * Pairs a nullable name with an item list that defaults to empty.
 */
package com.zalravia.universal.model

data class IpaNameModel(
    var name: String?,
    var list: List<IpaItem>? = emptyList()
)
