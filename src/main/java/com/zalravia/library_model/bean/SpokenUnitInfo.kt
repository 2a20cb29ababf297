/*
 * Describes one unit by ids, timestamps, status flags and title, plus an optional list of parts.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * voVideoParts is the only nullable field, so check it before iterating.
 */
data class SpokenUnitInfo(
    var create_time : Long,
    var delflag : Int,
    var description : String,
    var hard : String,
    var id : Int,
    var status : Int,
    var title : String,
    var unit : Int,
    var update_time: Long,
    var voVideoParts : ArrayList<SpokenPartInfo>?
)
