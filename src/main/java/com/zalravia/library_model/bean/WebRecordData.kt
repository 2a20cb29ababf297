/*
 * Holds one recording's session, audio path and scores, plus a list of per-word results.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * description  答案信息体
 * */
class WebRecordData {
    var sessionId: String? = ""
    var audioPath: String? = ""
    var suggestedScore: Int? = 0
    var pronAccuracy: Int? = 0
    var pronCompletion: Double? = 0.0
    var pronFluency: Double? = 0.0
    /**
     * Starts as an empty list rather than null.
     */
    var words: ArrayList<WebRecordWordData>? = ArrayList()
}
