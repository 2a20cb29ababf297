/*
 * Serializable progress fields that start at zero or empty; isEnd is an Int defaulting to 0.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class FlutterStudyProgressBean  : Serializable {

    var position = 0
    var unitNo = ""
    var partNo = ""
    var partKey = ""

    var isEnd = 0

    var positionScore = 0f
}
