/*
 * LitePal-persisted, serializable row holding one user's study date, with its check-in flag and
 * study duration.
 */
package com.zalravia.library_model.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class DakaCalendarTab : LitePalSupport(), Serializable {
    @Column
    var id:Long?=0L
    var userNo:String?="" //用户id
    var studyDate:Long?=0L
    var dakaFlag:Int?=0 //打卡标记
    var studyDuration:Int?=0//学习时长
}
