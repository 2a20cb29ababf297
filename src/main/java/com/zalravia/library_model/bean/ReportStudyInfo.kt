/*
 * Data class recording one user's study date, duration and flag values.
 */
package com.zalravia.library_model.bean

data class ReportStudyInfo(var userNo : String , var studyDate : Long , var studyDuration : Int, var dakaFlag : Int)
