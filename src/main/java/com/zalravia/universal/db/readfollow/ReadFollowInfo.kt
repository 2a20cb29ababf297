package com.zalravia.universal.db.readfollow

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 跟读实体类
 */
@Entity(tableName = "follow_read_info")
data class ReadFollowInfo(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,        // 自增id

    @ColumnInfo(name = "fileName")
    var fileName: String = "",  // 文件名

    @ColumnInfo(name = "recordFileName")
    var recordFileName: String = "", // 录音文件名

    @ColumnInfo(name = "text")
    var text: String = "",  // 录音文本

    @ColumnInfo(name = "userNo")
    var userNo: String = "",  // 用户编号

    @ColumnInfo(name = "recordResult")
    var recordResult: String = ""  // 录音结果
)
