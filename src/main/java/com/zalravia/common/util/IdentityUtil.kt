/*
 * Checks whether an identity string exactly equals one of nine grade labels held in a fixed array.
 */
package com.zalravia.common.util

object IdentityUtil {
    private val primaryAndSecondarySchools = arrayOf("一年级",
        "二年级",
        "三年级",
        "四年级",
        "五年级",
        "六年级",
        "初一",
        "初二",
        "初三")
    fun isPrimaryAndSecondarySchools(identity: String) =
        primaryAndSecondarySchools.contains(identity)


}
