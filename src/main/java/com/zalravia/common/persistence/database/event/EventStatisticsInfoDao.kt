/*
 * Room DAO for the eventStatistics table. Inserts skip any row whose primary key already exists.
 * Updates and the single-row delete match on the numeric id. The esId lookup returns null when no
 * row matches.
 */
package com.zalravia.common.persistence.database.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.ArrayList

@Dao
interface EventStatisticsInfoDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventStatisticsInfo(eventStatisticsInfo: EventStatisticsInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventStatisticsInfoList(eventStatisticsInfo: ArrayList<EventStatisticsInfo>)

    @Update
    fun updateEventStatisticsInfo(eventStatisticsInfo: EventStatisticsInfo)

    @Query("DELETE FROM eventStatistics WHERE id =:id")
    fun deleteEventStatisticsInfo(id: Int)

    @Query("DELETE FROM eventStatistics")
    fun deleteEventStatisticsInfo()

    /**
     * esId is not declared unique, so when rows share an esId Room returns only the first match.
     */
    @Query("SELECT * FROM eventStatistics where esId=:id")
    fun queryEventStatisticsInfo(id: String): EventStatisticsInfo?

    @Query("SELECT * FROM eventStatistics")
    fun getEventStatisticsInfo(): List<EventStatisticsInfo>

    @Query("SELECT COUNT(*) FROM eventStatistics")
    fun getEventStatisticsCount(): Int
}
