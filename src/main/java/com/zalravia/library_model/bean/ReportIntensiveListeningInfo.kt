/*
 * Data class holding one mutable integer flag for intensive-listening report data.
 */
package com.zalravia.library_model.bean

data class ReportIntensiveListeningInfo (var flag : Int)
