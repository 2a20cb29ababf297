package com.zalravia.fanzhuan.services

import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.previewlibrary.ZoomMediaLoader
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.ExceptionCapture
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.fanzhuan.FlipAppContext

import io.reactivex.plugins.RxJavaPlugins

/**
 * 项目开始时初始化的操作
 * 使用IntentService进行串行初始化操作，
 */
class InitIntentService : IntentService("InitIntentService") {
    /**
     * IntentService handles intents one at a time on a single worker thread, so these steps run in
     * order off the main thread. Other actions are ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            if (ACTION_INIT == intent.action) {
                // Every error reaching RxJava's global handler is dropped. Without a handler,
                // RxJava 2 rethrows undeliverable errors and crashes the process.
                rxJava2ErrorHandle()
                ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
            }
        }
    }

    /**
     * 使用其他Logger工具 但进行相关初始化
     */
    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .methodCount(5) // number of method to show
            .tag("Creditcustomer") //custom tag
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /**
     * 开始异常捕获
     */
    private fun startExceptionCapture() {
        ExceptionCapture.getInstance().init(this)
    }

    /**
     * 初始化ARoute
     */
    private fun initARoute() {
        if (AppUtil.isDebug()) { // These two lines must be written before init, otherwise these configurations will be invalid in the init process
            ARouter.openLog() // Print log
            ARouter.openDebug() // Turn on debugging mode (If you are running in InstantRun mode, you must turn on debug mode! Online version needs to be closed, otherwise there is a security risk)
            ARouter.printStackTrace()
        }
        ARouter.init(FlipAppContext.getFlipAppContext()) // As early as possible, it is recommended to initialize in the Application
    }

    /**
     * Rxjava相关异常处理
     */
    private fun rxJava2ErrorHandle() {
        //Rxjava2异常处理。统一捕获并忽略异常。
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            run {
                /*不做任何处理 */
            }
        };

    }

    companion object {
        private const val ACTION_INIT = "com.binfenyingyu.flipped.action.INIT"
        /**
         * Uses startService, so on Android 8+ it must be called while the app is allowed to start
         * background services.
         */
        fun start(context: Context) {
            val intent = Intent(context, InitIntentService::class.java)
            intent.action = ACTION_INIT
            context.startService(intent)
        }


    }

}
