/*
 * Wraps a nullable, mutable list of SubAccountBean entries, which may be absent or empty.
 */
package com.zalravia.universal.model

data class SubAccountModel(
    var account: MutableList<SubAccountBean>?,
)
