/*
 * Row type for the eventStatistics table. The no-argument constructor is hidden from Room and sets
 * id to 0, so an insert gets a generated key.
 */
package com.zalravia.common.persistence.database.event

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "eventStatistics")
data class EventStatisticsInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int,//自增主键
    var esId: String,//id
    var eventId: String,
    var itemId: String,
    var moduleId: String,
    var prefix: String?,//可空
    var timeTag: String,
) {
    @Ignore
    constructor() : this(0, "", "", "", "", null, "")
}
