/*
 * LitePal-persisted, serializable row for one dubbing line of a material. It holds the line's time
 * span, its subtitle text in both languages, the source audio, and the user's dubbing result and
 * file.
 */
package com.zalravia.library_model.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class DubbingTab : LitePalSupport(), Serializable {

       var beginTime: Double = 0.0
       var endTime: Double = 0.0
       var srtBody: String? = null // srt内容
       var chineseStr:String?="" //中文
       var englishStr:String?="" //英文
       var durationTime:Double?=0.0 // 时长

       /**
        * The empty-string column default fills this column for rows stored without a value.
        */
       @Column(defaultValue = "")
       var materialCaptionText:String?="" //素材字幕文本

       var audioUrl: String? = null//音频连接

       var dubResult:String?=null //配音结果
       var dubFile: String? = null//配音文件
       @Column(defaultValue = "")
       var userId:String?="" //用户id
       @Column(defaultValue = "")
       var materialNo:String?="" //素材id
       var materialCover:String?="" //素材封面
       var dubbingPosition:Int?=0 //第几条


}
