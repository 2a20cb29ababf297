/*
 * Drives a home-screen word widget by handing every redraw to WidgetUpdateWorker through
 * WorkManager instead of drawing in the provider itself. System updates, size changes and the
 * refresh broadcast each enqueue one-off work. Placing the first widget schedules a unique hourly
 * job, and removing the last one cancels it by the same name. A refresh press walks a two-step
 * cycle kept in the "widget_word_sp" preferences. The first press sets "show_paraphrase". The next
 * press advances "current_word_index" modulo "word_list_size" and clears the flag. Each preference
 * write happens before the work is enqueued.
 */
package com.zalravia.universal

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalravia.universal.service.WidgetUpdateWorker
import java.util.concurrent.TimeUnit

/**
 * Implementation of App Widget functionality.
 */
class LanrenAppWidget : AppWidgetProvider() {

    companion object {
        /**
         * Broadcast action that onReceive treats as a button press, stepping the paraphrase and
         * word-index state.
         */
        const val REFRESH_ACTION = "com.zalravia.universal.action.REFRESH_WORD"
    }

    /**
     * Unique work name shared by onEnabled and onDisabled. The two must use the same string, or
     * the hourly job cannot be cancelled.
     */
    private val WORKER_NAME = "WidgetUpdateWorker"
    /**
     * Same string as the platform's widget update action. onReceive compares against it to enqueue
     * a refresh.
     */
    private val APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE"

    /**
     * Called for new widgets and for system update requests. The redraw itself happens later in
     * the worker, only once a network is available.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Enqueue one-off work so the widget is updated right away.
        enqueueOneTimeWork(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        // Nullable parameters come from the overridden signature. The base call runs first, and
        // the work is skipped when either parameter is missing.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null || appWidgetManager == null) {
            return
        }
        // Update the widget once, without requiring a network connection.
        val worker = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
            )
            .build()
        // This one-off request carries no network requirement, unlike enqueueOneTimeWork, so a
        // resize can redraw while offline.
        WorkManager.getInstance(context).enqueue(worker)
    }

    /**
     * Runs when the first instance of this widget is added. The job needs both connectivity and an
     * idle device, so runs can be spaced further apart than one hour.
     */
    override fun onEnabled(context: Context) {
        // Schedule the hourly periodic update of the widget.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(WidgetUpdateWorker::class.java, 1, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresDeviceIdle(true)
                    .build()
            )
            .build()
        // With KEEP, a second onEnabled leaves the already scheduled job and its timing untouched
        // instead of replacing it.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                WORKER_NAME,
                // KEEP makes sure only one periodic work is in the queue at a time.
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
    }

    override fun onDisabled(context: Context) {
        // Cancel the periodic work once the last widget is removed.
        WorkManager.getInstance(context).cancelUniqueWork(WORKER_NAME)
    }

    /**
     * super.onReceive runs first so the standard provider callbacks still fire. The branches below
     * only add extra work for two actions, and any other action gets nothing more.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        // 接收按键事件，实现切换
        if (TextUtils.equals(intent?.action, REFRESH_ACTION)) {
            // Word state lives in private preferences, so it survives process death between
            // presses.
            val sp = context.getSharedPreferences("widget_word_sp", Context.MODE_PRIVATE)
            val isShowParaphrase = sp.getBoolean("show_paraphrase", false)
            var index = sp.getInt("current_word_index", 0)
            // First press with the paraphrase hidden only reveals it and keeps the index.
            if (!isShowParaphrase) {
                val edit = sp.edit()
                edit.putBoolean("show_paraphrase", true).apply()
            } else {
                val size = sp.getInt("word_list_size", 0)
                // Advances and wraps the index. For example, index 4 with size 5 becomes 0, and
                // index 2 becomes 3. A stored size of 0 resets to 0 and so avoids a modulo by
                // zero.
                index = if (size > 0) (index + 1) % size else 0
                val edit = sp.edit()
                edit.putInt("current_word_index", index).putBoolean("show_paraphrase", false).apply()
            }
            // apply updates the in-memory preferences at once, so the worker started here sees the
            // new values even if the disk write is still pending.
            enqueueOneTimeWork(context)
            return
        }
        if (TextUtils.equals(intent?.action, APPWIDGET_UPDATE)) {
            enqueueOneTimeWork(context)
            return
        }
    }

    /**
     * Shared by onUpdate and onReceive. Because the request requires CONNECTED, it waits in the
     * queue while the device is offline.
     */
    private fun enqueueOneTimeWork(context: Context) {
        val worker = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        WorkManager.getInstance(context).enqueue(worker)
    }

}

/**
 * Inflates widget_word_layout and pushes it without setting any view content, so the widget shows
 * only what the layout itself defines.
 */
fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
) {
    // 创建 RemoteViews
    val remoteViews = RemoteViews(context.packageName, R.layout.widget_word_layout)

    // 更新小部件
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
}
