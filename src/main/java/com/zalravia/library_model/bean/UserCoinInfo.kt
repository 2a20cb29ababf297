/*
 * Data class with three required non-null values, so equality compares all three.
 */
package com.zalravia.library_model.bean

data class UserCoinInfo(
    var buyFlag: Int,
    var teacherNo: String,
    var coin: Int
)
