/*
 * Holds nullable counters, flags and a user number string, each defaulting to zero, false or
 * empty.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 */
class LanrenMarkInfoDatas : Serializable {
    var systemCourseCount: Int? = 0
    var systemFlag: Int? = 0
    var kidCourseFlag: Int? = 0
    var userNo: String? = ""
    var jump1: Int? = 0
    var jump2: Int? = 0
    var jump3: Int? = 0
    var jumpAll: Int? = 0
    var isNewUser: Boolean? = false
    var guideType: Int? = 0
    var video1: Int? = 0
    var video2: Int? = 0
    var video3: Int? = 0
    var video4: Int? = 0
}
