/*
 * Holds a single payStatus value whose default is -1 rather than zero.
 */
package com.zalravia.universal.others.flipped.bean

class PayStatus(
    var payStatus: Int? = -1
)
