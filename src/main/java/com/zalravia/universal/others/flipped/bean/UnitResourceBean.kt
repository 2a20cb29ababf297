/*
 * Holds the address of a unit's resource, defaulting to an empty string.
 */
package com.zalravia.universal.others.flipped.bean

class UnitResourceBean(
    var unitResourceUrl: String? = ""
) {

}
