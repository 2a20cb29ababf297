/*
 * Fetches a list of review words and draws one of them into every placed home-screen widget. The
 * word is chosen by a rotating index kept in shared preferences, and a stored flag sets whether
 * its meaning is shown. Each instance is rendered separately: its own size decides whether the
 * example sentence and image appear. It also gets click handlers for a refresh broadcast and for a
 * search button, which opens a word-detail route when logged in and the login screen otherwise.
 */
package com.zalravia.universal.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.edit
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.itxca.spannablex.utils.dp
import com.zalravia.common.config.INTENTKEY_FLUTTER_ARGS
import com.zalravia.common.config.INTENTKEY_FLUTTER_ROUTE
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.HttpUtils
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.DBUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.WordInfoList
import com.zalravia.universal.LanrenAppWidget
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.LanrenMainActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Shared-preferences file holding the widget's display state. It is read through the two keys
 * below, and the list size is also written here.
 */
private const val SP_NAME = "widget_word_sp"
private const val SP_KEY_SHOW_PARAPHRASE = "show_paraphrase"
private const val SP_KEY_CURRENT_INDEX = "current_word_index"

class WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * The request is only subscribed here, so the work reports success right away, before any
     * response or error arrives. The widgets are redrawn later on the main thread.
     */
    override fun doWork(): Result {
        HttpUtils.addDisposable(
            NetWorkConfig.createFlipService().queryBookReviewWords(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject()
                )
            )
                .throttleFirst(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程更新UI
                .subscribe({ response: CommonResponse<WordInfoList> ->
                    updateAppWidget(applicationContext, response.datas)
                }, { throwable: Throwable ->
                    LogUtils.i(throwable)
                })
        )
        return Result.success()
    }

    /**
     * 解析单词释义JSON字符串
     */
    private fun parseWordExplain(jsonStr: String?): String {
        // Null, empty and the literal text "null" all yield an empty meaning, so the widget never
        // shows the word null.
        if (jsonStr.isNullOrEmpty() || jsonStr == "null") {
            return ""
        }
        try {
            val jsonArray: JSONArray = JSONArray.parseArray(jsonStr)
            if (jsonArray.isEmpty()) {
                return ""
            }
            // Joins the array items with semicolons. For example, a JSON array of "a" and "b"
            // becomes "a;b".
            return jsonArray.joinToString(";") { item ->
                item.toString()
            }
        } catch (e: Exception) {
            LogUtils.e("解析单词释义失败：${e.message}")
            // If the text is not a JSON array, the raw string is shown as it is rather than hiding
            // the meaning.
            return jsonStr
        }
    }


    private fun updateAppWidget(
        context: Context,
        wordList: WordInfoList?
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, LanrenAppWidget::class.java)
        )
        val wordInfoList = wordList?.list

        // 处理空列表
        if (wordInfoList.isNullOrEmpty()) {
            LogUtils.i("单词列表为空")
            // With no words, each instance gets a fresh copy of the layout with nothing set, which
            // clears any word shown before.
            appWidgetIds.forEach { id ->
                appWidgetManager.updateAppWidget(
                    id, RemoteViews(context.packageName, R.layout.widget_word_layout)
                )
            }
            return
        }

        // 初始化SP并获取数据
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // Records the current list length using an asynchronous apply rather than a blocking
        // commit.
        sp.edit(commit = false) {
            putInt("word_list_size", wordInfoList.size)
        }
        // 轮换单词索引
        val currentIndex = (sp.getInt(SP_KEY_CURRENT_INDEX, 0)) % wordInfoList.size
        // The stored index is reduced modulo the list length, so a stale index still lands in
        // range. For example, a stored 7 with 5 words picks item 2. This method only reads the
        // index and never advances it.
        val wordInfo = wordInfoList[currentIndex]
        // The stored flag defaults to false, so the meaning starts out hidden until the flag is
        // set to true.
        val showParaphrase = sp.getBoolean(SP_KEY_SHOW_PARAPHRASE, false) // 默认折叠
        // 遍历所有小部件实例
        appWidgetIds.forEach { widgetId ->
            val rv = RemoteViews(context.packageName, R.layout.widget_word_layout)
            // The size is measured per instance, so differently sized copies of the widget can
            // show different fields.
            val widgetSizeType = WidgetSizeUtils.getWidgetSizeTypeForSingle(appWidgetManager, widgetId)
            // 1) 单词文本
            rv.setTextViewText(R.id.tv_word, wordInfo.word)
            // 2) 音标（美式）
            rv.setTextViewText(R.id.tv_phonetic, "/" + wordInfo.us + "/")
            // 3) 释义（映射 word_explain 字段）
            val explainText = parseWordExplain(wordInfo.wordExplain)
            // The meaning text is always set, even when hidden. INVISIBLE keeps its space in the
            // layout, so switching the flag does not shift the other views.
            rv.setTextViewText(R.id.tv_paraphrase, explainText)
            // 释义显隐控制（根据SP状态）
            rv.setViewVisibility(
                R.id.tv_paraphrase,
                if (showParaphrase) View.VISIBLE else View.INVISIBLE
            )
            // 分割线显示/隐藏（折叠时显示，展开时隐藏）
            rv.setViewVisibility(
                R.id.v_paraphrase_mark,
                if (showParaphrase) View.GONE else View.VISIBLE
            )

            // 6) 根据尺寸显示/隐藏字段（2x2仅显示基础字段）
            when (widgetSizeType) {
                WidgetSizeUtils.WidgetSizeType.SIZE_4x4 -> {
                    rv.setViewVisibility(R.id.iv_word_img, View.VISIBLE)
                    rv.setViewVisibility(R.id.tv_example, View.VISIBLE)

                    rv.setTextViewText(
                        R.id.tv_example,
                        wordInfo.sentenceImg?.sentence ?: ""
                    )

                    // 加载单词配图
                    val imageView = AppWidgetTarget(
                        context,
                        R.id.iv_word_img,
                        rv,
                        *intArrayOf(widgetId)
                    )
                    // AppWidgetTarget pushes the bitmap into this widget id once Glide finishes.
                    // Until then, and on failure, the placeholder image is shown. The request is
                    // sized to the screen width by 400 dp.
                    Glide.with(context)
                        .asBitmap()
                        .load(wordInfo.sentenceImg?.imgUrl)
                        .apply(
                            RequestOptions()
                                .override(ScreenUtils.getScreenWidth(context), 400.dp)
                                .placeholder(R.drawable.ic_default_image)
                                .error(R.drawable.ic_default_image)
                        )
                        .into(imageView)
                }

                WidgetSizeUtils.WidgetSizeType.SIZE_4x2 -> {
                    // The image is removed with GONE so the smaller widget does not reserve its
                    // space.
                    rv.setViewVisibility(R.id.iv_word_img, View.GONE)
                    rv.setViewVisibility(R.id.tv_example, View.VISIBLE)
                    rv.setTextViewText(R.id.tv_example, wordInfo.sentenceImg?.sentence ?: "")
                }

                WidgetSizeUtils.WidgetSizeType.SIZE_2x2 -> {
                    rv.setViewVisibility(R.id.iv_word_img, View.GONE)
                    rv.setViewVisibility(R.id.tv_example, View.GONE)
                }
            }

            // 5) 点击事件：发送刷新广播
            val flagImmutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android S on, a PendingIntent must declare its mutability, so FLAG_MUTABLE
                // is added there.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // A tap anywhere on the widget root sends this refresh action to the widget provider,
            // along with every widget id.
            val intent = Intent(context, LanrenAppWidget::class.java).apply {
                action = "com.zalravia.universal.action.REFRESH_WORD"
                putExtra("appWidgetIds", appWidgetIds)
            }
            // Using the widget id as the request code keeps each instance's PendingIntent
            // separate, so FLAG_UPDATE_CURRENT does not overwrite another instance's extras.
            rv.setOnClickPendingIntent(
                R.id.rl_root,
                PendingIntent.getBroadcast(
                    context,
                    widgetId,
                    intent,
                    flagImmutable
                )
            )

            // The login state is checked each time the widget is drawn. A user who logs in or out
            // only gets the new search target after the next redraw.
            if (DBUtil.isLogin()) {
                val startActivityIT = Intent(
                    context,
                    LanrenMainActivity::class.java
                )
                val argsMap = HashMap<String, String?>()
                // The word id is put into the detail route. The main activity is opened on the tab
                // page route, and this map is passed along as its arguments.
                argsMap["extraRoute"] = "/go/wordDetail?id=${wordInfo.id}"
                startActivityIT.putExtra(
                    INTENTKEY_FLUTTER_ARGS, argsMap
                )
                startActivityIT.putExtra(
                    INTENTKEY_FLUTTER_ROUTE, "/indexTabPage"
                )
                // The request code is offset by 1000 so the search intent does not replace the
                // refresh broadcast created with the plain widget id.
                rv.setOnClickPendingIntent(
                    R.id.iv_word_search,
                    PendingIntent.getActivity(
                        context,
                        widgetId+1000,
                        startActivityIT,
                        flagImmutable
                    )
                )
            } else {
                rv.setOnClickPendingIntent(
                    R.id.iv_word_search,
                    PendingIntent.getActivity(
                        context,
                        widgetId+1000,
                        Intent(context, IpaLoginActivity::class.java),
                        flagImmutable
                    )
                )
            }

            // 7) 应用更新
            appWidgetManager.updateAppWidget(widgetId, rv)
        }
    }

    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Scales a 0 to 1 alpha into a byte and puts it in the top 8 bits, keeping the base RGB.
        // For example, alpha 0.5 gives 127 (0x7F), so 0xFF112233 becomes 0x7F112233.
        val a = (alpha * 255).toInt().coerceIn(0, 255)
        return (a shl 24) + (baseColor and 0xffffff)
    }
}
