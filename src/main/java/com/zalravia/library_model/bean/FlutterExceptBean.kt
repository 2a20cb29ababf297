/*
 * A serializable pair of error and track strings; both default to empty when omitted.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class FlutterExceptBean : Serializable {
    var error = ""
    var track = ""

    constructor(error: String = "", track: String = "") {
        this.error = error
        this.track = track
    }
}
