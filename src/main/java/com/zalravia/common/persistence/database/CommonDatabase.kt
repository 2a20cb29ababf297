/*
 * Holds the app's only Room database, for event statistics, built lazily on first use and reached
 * through the companion's DAO accessor so callers never hold the database object.
 */
package com.zalravia.common.persistence.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalravia.common.CommonApplication
import com.zalravia.common.persistence.database.event.EventStatisticsInfoDao

@Database(
    entities = [
        com.zalravia.common.persistence.database.event.EventStatisticsInfo::class
    ],
    version = 1,
    exportSchema = true
)
abstract class CommonDatabase : RoomDatabase() {
    companion object {
        /**
         * Built once, on the first DAO request. Main-thread queries are allowed, so DAO calls can
         * run synchronously from any thread.
         */
        private val db by lazy {
            Room.databaseBuilder(
                CommonApplication.applicationContext,
                CommonDatabase::class.java,
                "CommonDatabase.db"
            )
                .allowMainThreadQueries()
                .build()
        }

        fun eventStatisticsInfoDao(): EventStatisticsInfoDao {
            return db.eventStatisticsInfoDao()
        }
    }

    abstract fun eventStatisticsInfoDao(): EventStatisticsInfoDao

}
