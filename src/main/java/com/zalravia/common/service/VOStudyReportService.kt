/*
 * Sends a study report every minute, tagged with the latest lid and partId, while reporting is
 * switched on and the app is in the foreground. controlStudyReport passes the flag and ids as
 * extras. onStartCommand stores them, creates the Timer on "on" and cancels it on "off". Each tick
 * re-checks the flag and the foreground state before sending.
 */
package com.zalravia.common.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zalravia.common.http.HttpUtils
import com.zalravia.common.listener.AppLifecycleObserver
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.RequestParamsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Timer
import java.util.TimerTask

class VOStudyReportService : Service() {
    private var lid: Int? = 0
    private var partId: Int? = 0
    /**
     * 上报间隔
     */
    private val intervalTime = (1000 * 60).toLong()
    private var timer: java.util.Timer? = null
    private var canReportStudy = false

    companion object {
        fun controlStudyReport(context: Context, canReportStudy: Boolean? = false, lid: Int? = 0, partId: Int? = 0) {
            try {
                if (AppLifecycleObserver.isAppForeground()) {
                    val intent = Intent(context, VOStudyReportService::class.java).apply {
                        putExtra("can_report_study", canReportStudy)
                        // Null or zero ids are left out of the intent, and the service then reads
                        // them back as 0.
                        if (lid != null && lid != 0) {
                            putExtra("lid", lid)
                        }
                        if (partId != null && partId != 0) {
                            putExtra("partId", partId)
                        }
                    }
                    context.startService(intent)

                }
            } catch (e: Exception) {

            }
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        canReportStudy = intent?.getBooleanExtra("can_report_study", false) ?: false
        // Every start replaces both ids, so a start without lid sets lid to 0 even if an earlier
        // start supplied one; a null intent leaves both null.
        lid = intent?.getIntExtra("lid",0)
        partId = intent?.getIntExtra("partId", 0)
        if (canReportStudy) {
            if (timer == null) {
                timer = Timer()
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        reportStudy()
                    }
                }
                timer?.schedule(timerTask, intervalTime, intervalTime)
            }
        } else {
            timer?.cancel()
            timer = null
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun reportStudy() {
        if (canReportStudy) {
            if (AppLifecycleObserver.isAppForeground()) {
                reportVoStudy()
            }
        }
    }


    /**
     * Runs on the Timer thread. Ids that are 0 or null are left out of the body; for example, lid
     * 12 and partId 0 send only lid = 12.
     */
    private fun reportVoStudy() {
        val map = HashMap<String, Any>()
        lid?.let {
            if (it != 0){
                map.put(
                        "lid", it
                )
            }
        }
        partId?.let {
            if (it != 0){
                map.put(
                        "partId", it
                )
            }
        }
        val requestStringParams = RequestParamsUtil.generateParams(map)
        // The response is observed on the main thread and both outcomes are ignored; the
        // subscription is handed to HttpUtils.
        val reportStudy = HttpUtils.getOneSentenceRetrofitApi()
                .reportStudy(HttpUtil.getRequestBodyForJson(requestStringParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                        },
                        {
                        }
                )
        HttpUtils.addDisposable(reportStudy)
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }


}
