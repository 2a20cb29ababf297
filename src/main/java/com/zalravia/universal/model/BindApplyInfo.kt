/*
 * Holds one bind apply record: creation time, id, isDelete and status codes, and the applicant's
 * name.
 */
package com.zalravia.universal.model

data class BindApplyInfo(
    var createTime: Long,
    var id: Int,
    var isDelete: Int,
    var status: Int,
    var applyUserName: String
)
