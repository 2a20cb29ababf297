/*
 * Room database holding the single follow-read table, exposed as one lazily opened, process-wide
 * instance whose DAO callers fetch through the companion's readFollowInfoDao().
 */
package com.zalravia.universal.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.db.readfollow.ReadFollowInfo
import com.zalravia.universal.db.readfollow.ReadFollowInfoDao

@Database(entities = [ReadFollowInfo::class], version = 1, exportSchema = false)
abstract class XDatabase : RoomDatabase(){

    /**
     * 跟读
     */
    abstract fun readFollowInfoDao(): ReadFollowInfoDao

    companion object {
        /**
         * The database opens on the first DAO request using the application instance, which must
         * already exist. Main-thread queries are allowed, so these calls may block the UI.
         */
        private val db by lazy {
            Room.databaseBuilder(LanrenApplication.getInstance(), XDatabase::class.java, "YGDatabase.db")
                .allowMainThreadQueries() //允许在主线程查询数据库
                .build()
        }

        fun readFollowInfoDao(): ReadFollowInfoDao {
            return db.readFollowInfoDao()
        }
    }
}
