/*
 * Level and description pair with a checked flag; every constructor argument is optional.
 */
package com.zalravia.library_model.bean

class UserLevelBean(
    var level: String? = "",
    var levelDesc: String? = "",
    var isChecked: Boolean?=false
)
