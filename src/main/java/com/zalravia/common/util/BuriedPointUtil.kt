/*
 * Records analytics events two ways: sent straight to TalkingData, optionally with a VIP label
 * read from XKeyValue, or stored as EventStatisticsInfo rows in the local database, with
 * EventStatisticsService started to report them once enough rows pile up. Both paths take the
 * application context from CommonApplication. The database path swallows every exception, so
 * callers never see a failure.
 */
package com.zalravia.common.util

import com.tendcloud.tenddata.TalkingDataSDK
import com.zalravia.common.CommonApplication
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.persistence.database.CommonDatabase
import com.zalravia.common.persistence.database.event.EventStatisticsInfo
import com.zalravia.common.service.EventStatisticsService
import java.util.HashMap
import java.util.UUID

object  BuriedPointUtil {

    /**
     * talkingData埋点事件，附带VIP标记
     * @param eventID
     * @param eventName
     */
    fun addBuriedPoint(eventID: String, eventName: String) {
        val paramMap: MutableMap<String?, Any?> = HashMap()
        paramMap["name"] = eventName
        try {
            val isVip: Boolean =
                XKeyValue.getBoolean("is_vip", false)
            // A failure reading the flag leaves isVip out of the map; the event is still sent with
            // just the name.
            paramMap["isVip"] = if (isVip) "VIP" else "非VIP"
        } catch (e: Exception) {
        }
        TalkingDataSDK.onEvent(CommonApplication.applicationContext, eventID, 0.0, paramMap)
    }

    /**
     * 保存埋点到本地数据库，数量超过阈值时触发上报
     * @param eventID
     * @param moduleId
     * @param itemId
     * @param prefix
     */
    fun addEventBuriedPoint(eventID: String, moduleId : String, itemId : String, prefix: String? = "") {
        try {
            var esID = XKeyValue.getString("event_session_id")
            if (esID.isEmpty()) {
                // The fresh UUID is not saved back, so it applies only to this row.
                esID = UUID.randomUUID().toString()
            }
            // The count is read before the insert, so the check excludes this row: reporting
            // starts once 16 rows already exist, that is, from the 17th stored event on.
            val eventStatisticsCount = CommonDatabase.eventStatisticsInfoDao().getEventStatisticsCount()
            val eventStatisticsInfo = EventStatisticsInfo().apply {
                esId = esID
                this.eventId = eventID
                this.itemId = itemId
                this.moduleId = moduleId
                this.timeTag = System.currentTimeMillis().toString()
                this.prefix = prefix
            }
            CommonDatabase.eventStatisticsInfoDao().insertEventStatisticsInfo(eventStatisticsInfo)
            // 此处判断数量
            if (eventStatisticsCount > 15) {
                val appContext = CommonApplication.applicationContext

                EventStatisticsService.startEventStatistics(appContext, true)
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * 单独的talkingData埋点事件
     * @param eventID
     */
    fun addTDBuriedPoint(eventID: String) {
        // No parameters are attached, so neither the name nor the VIP label is sent.
        TalkingDataSDK.onEvent(CommonApplication.applicationContext, eventID, 0.0, HashMap<String, Any>())
    }
}
