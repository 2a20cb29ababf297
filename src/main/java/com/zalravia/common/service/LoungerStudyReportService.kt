/*
 * Sends a study-duration report every two minutes while a caller has switched reporting on and the
 * app is in the foreground. controlStudyReport starts the service with the flag. onStartCommand
 * creates the Timer when the flag is true and cancels it when it is false. Each tick checks the
 * flag and the foreground state before launching the request.
 */
package com.zalravia.common.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zalravia.common.listener.AppLifecycleObserver
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.RequestParamsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class LoungerStudyReportService : Service() {
    /**
     * 上报间隔
     */
    private val intervalTime = (1000 * 60 * 2).toLong()
    private var timer: java.util.Timer? = null
    private var lid: Int? = 0
    private var canReportStudy = false


    companion object {
        fun controlStudyReport(context: Context, canReportStudy: Boolean? = false) {
            try {
                if (AppLifecycleObserver.isAppForeground()) {
                    val intent = Intent(context, LoungerStudyReportService::class.java).apply {
                        putExtra("can_report_study", canReportStudy)
                    }
                    context.startService(intent)
                }
            } catch (e: Exception) { }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start overwrites the flag, and a null intent reads as false, which stops the timer.
        canReportStudy = intent?.getBooleanExtra("can_report_study", false) ?: false
        lid = intent?.getIntExtra("lid",0)
        if (canReportStudy) {
            // A repeated "on" start keeps the existing timer, so the two-minute schedule is not
            // restarted.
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
        // The timer keeps running while the app is in the background; those ticks are skipped
        // rather than queued.
        if (canReportStudy) {
            if (AppLifecycleObserver.isAppForeground()) {
                reportLoungerStudy()
            }
        }
    }


    private fun reportLoungerStudy() {
        // The request is built on an IO coroutine with an empty parameter map. Success and failure
        // are both ignored, and the subscription is handed to HttpUtil.
        GlobalScope.launch(Dispatchers.IO){
            val map = HashMap<String, String>()
            val requestStringParams = RequestParamsUtil.generateStringParams(map)
            val reportStudy =HttpUtil.getFlipRetrofitApi()
                    .reportStudyDuration(HttpUtil.getRequestBodyForJson(requestStringParams))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                            },
                            {
                            }
                    )
            HttpUtil.addDisposable(reportStudy)
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
