/*
 * Serializable pairing of userNo with its DakaCalendarTab list; both default to empty.
 */
package com.zalravia.library_model.bean

import com.zalravia.library_model.db.DakaCalendarTab
import java.io.Serializable

class CalendarListDatas : Serializable {

    var userNo: String = ""
    var dakaCalendar: List<DakaCalendarTab> = emptyList()

}
