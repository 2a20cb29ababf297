/*
 * Sets up process-wide services when the app starts. It installs default header and footer
 * factories for refresh layouts and stores the Application in a static field. It then initializes
 * LitePal and XKeyValue and observes the process lifecycle. Last, it clears fastjson's
 * UseBigDecimal default so decimals are not parsed as BigDecimal.
 */
package com.zalravia.common

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalravia.common.listener.AppLifecycleObserver
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.library_model.bean.AppConfigDatas
import org.litepal.LitePal

open class CommonApplication : MultiDexApplication() {

    companion object {
        /**
         * The JvmName renames the property getters so they don't share JVM signatures with the
         * explicit getApplicationContext() and isInitApp() functions.
         */
        @get:JvmName("applicationContextValue")
        lateinit var applicationContext: Application
        fun getApplicationContext(): Application = applicationContext
        @get:JvmName("initAppState")
        var isInitApp = 0
        fun isInitApp(): Int = isInitApp
        var appConfig: AppConfigDatas? = null

        /**
         * These creators are registered globally, so they apply to refresh layouts created after
         * this call, which runs at the start of onCreate.
         */
        fun initSmartRefreshLayout() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                layout.setPrimaryColorsId(com.zalravia.library_res.R.color.themeColorDark)
                MaterialHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter(context)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        initSmartRefreshLayout()
        // Reading the static field before this line throws, because the property is lateinit.
        CommonApplication.applicationContext = this
        LitePal.initialize(this)
        XKeyValue.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver());
        //初始化json数据里面的float数据时避免使用BigDecimal
        JSON.DEFAULT_PARSER_FEATURE = JSON.DEFAULT_PARSER_FEATURE and Feature.UseBigDecimal.mask.inv()
    }

}
