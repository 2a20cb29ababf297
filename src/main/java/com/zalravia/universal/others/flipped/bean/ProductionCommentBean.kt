/*
 * Holds one comment on a work; each nullable field defaults to an empty string or zero.
 */
package com.zalravia.universal.others.flipped.bean

class ProductionCommentBean(
    var commentNo: String? = "",
    var content: String? = "",
    var createTime: String? = "",
    var headPort: String? = "",
    var isCanDelete: Int? = 0,
    var nickname: String? = "",
    var userNo: String? = "",
    var workNo: String? = "",
)
