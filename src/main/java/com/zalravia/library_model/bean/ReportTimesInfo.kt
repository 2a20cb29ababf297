/*
 * Data class pairing a result string with a remaining-time integer.
 */
package com.zalravia.library_model.bean

data class ReportTimesInfo (var res : String, var remainTime : Int)
