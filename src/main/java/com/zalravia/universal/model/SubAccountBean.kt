/*
 * Holds one account entry with every field nullable, and is Serializable so it can pass through
 * Java serialization.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class SubAccountBean(
    var gradeName: Int?,
    var isCurrent: Int?,
    var isSub: Int?,
    var nickName: String?,
    var picUrl: String?,
    var sex: Int?,
    var userNo: String?
) : Serializable
