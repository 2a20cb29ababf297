/*
 * VIP deadline, flag and level for one user number; every constructor argument is optional.
 */
package com.zalravia.library_model.bean

class UserVipInfoDatas(
    var flippedVipDeadline: Long? = 0,
    var flippedVipFlag: Int? = 0,
    var flippedVipLevel: Int? = 0,
    var userNo: String? = ""
)
