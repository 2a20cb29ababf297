/*
 * A purpose title and whether it is checked, defaulting to unchecked and empty.
 */
package com.zalravia.universal.others.flipped.bean

class PurposeDicBean(
    var checked: Boolean? = false,
    var purposeTitle: String? = "",
) {
}
