/*
 * Mutable holder pairing a study-day string, default empty, with a nullable program item.
 */
package com.zalravia.library_model.lanren_entity

class ProgramLastStudyDatas {
    var studyDay: String? = ""
    var programItemInfo: CategoryProgramItemEntity.DatasBean? = null
}
