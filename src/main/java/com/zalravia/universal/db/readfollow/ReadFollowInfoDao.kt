package com.zalravia.universal.db.readfollow

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 跟读数据库dao类
 */
@Dao
interface ReadFollowInfoDao {

    // 插入多个跟读
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadFollowInfoList(readFollowInfo: List<ReadFollowInfo>)

    // 插入一个跟读
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadFollowInfo(readFollowInfo: ReadFollowInfo)

    // 更新跟读
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateReadFollowInfo(readFollowInfo: ReadFollowInfo)

    // 查询所有跟读
    @Query("SELECT * FROM follow_read_info")
    fun getReadFollowInfo(): MutableList<ReadFollowInfo>

    // 删除所有跟读
    @Query("DELETE FROM follow_read_info")
    fun deleteAll()

    // 删除一条跟读==userNo==fileName==text
    @Query("DELETE FROM follow_read_info WHERE userNo = :userNo AND fileName = :fileName AND text = :text")
    fun delete(userNo:String, fileName: String, text:String)

    //查询一条件跟读
    @Query("SELECT * FROM follow_read_info WHERE userNo = :userNo AND fileName = :fileName AND text = :text")
    fun queryReadFollowInfo(userNo:String, fileName: String, text:String): ReadFollowInfo?

}
