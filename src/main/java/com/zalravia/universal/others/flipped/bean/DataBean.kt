/*
 * Wraps a single integer, hasPassword, which defaults to zero when omitted.
 */
package com.zalravia.universal.others.flipped.bean

class DataBean(
    var hasPassword: Int? = 0
)
