package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * 早读 Model
 */
data class TodayMorningReadingModel(
    var programs: ArrayList<TodayMorningProgramModel>,
) {

}
