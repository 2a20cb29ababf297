/*
 * Periodically uploads event statistics rows from the local database and deletes those rows once
 * the server reports success. startEventStatistics starts the service only while the app is in the
 * foreground; onStartCommand keeps one Timer that first fires after 30 s and then every
 * intervalTime, and onDestroy cancels it. The database read runs on the main thread for a reset
 * upload and on the Timer thread otherwise, while deletes run on the main thread.
 */
package com.zalravia.common.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zalravia.common.http.HttpUtils
import com.zalravia.common.listener.AppLifecycleObserver
import com.zalravia.common.persistence.database.CommonDatabase
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.RequestParamsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Timer
import java.util.TimerTask

class EventStatisticsService :Service(){

    /**
     * Period in milliseconds between uploads: 120000 ms is two minutes.
     */
    private val intervalTime : Long = 120000//上报间隔
    private var timer : Timer? = null
    private var isReset : Boolean = false



    companion object {
        /**
         * Any exception from starting the service is swallowed, so a failed start is silent.
         */
        fun startEventStatistics(context: Context, isReset : Boolean = false) {
            try {
                if (AppLifecycleObserver.isAppForeground()) {
                    context.startService(Intent(context, EventStatisticsService::class.java).apply {
                        putExtra("reset_event", isReset)
                    })
                }
            } catch (e : Exception) {}
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent yields false, so only an explicit reset extra takes the reset branch.
        isReset = intent?.getBooleanExtra("reset_event", false) ?: false

        // A reset uploads at once and replaces any running timer, so the next upload comes 30 s
        // later rather than on the old schedule; a non-reset start leaves a running timer
        // untouched.
        if (isReset) {
            uploadEvent()
            timer?.cancel()
            timer = null
            timer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    uploadEvent()
                }
            }
            timer?.schedule(timerTask, 30000, intervalTime)
        } else {
            if (timer == null) {
                timer = Timer()
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        uploadEvent()
                    }
                }
                timer?.schedule(timerTask, 30000, intervalTime)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun uploadEvent() {
        try {
            val list = CommonDatabase.eventStatisticsInfoDao().getEventStatisticsInfo()
            // An empty or null list sends no request.
            if (!list.isNullOrEmpty()) {
                val requestStringParams = RequestParamsUtil.generateParams(hashMapOf<String, Any>().apply {
                    put("data", list)
                })
                val uploadEvent = HttpUtils.getLanRenRetrofitApi()
                        .uploadEvent(HttpUtil.getRequestBodyForJson(requestStringParams))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    if (it.isSuccess()) {
                                        // Deletes by id only the rows in this snapshot, so rows
                                        // inserted after the query survive to the next upload; on
                                        // failure nothing is deleted and the same rows are sent
                                        // again on the next tick.
                                        list.forEach { CommonDatabase.eventStatisticsInfoDao().deleteEventStatisticsInfo(it.id) }
                                    }
                                },
                                {
                                }
                        )
                HttpUtils.addDisposable(uploadEvent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
