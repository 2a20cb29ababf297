package com.zalravia.fanzhuan

import com.bumptech.glide.request.target.ViewTarget
import com.example.module_flutter.FlutterApplication
import com.previewlibrary.ZoomMediaLoader
import com.tencent.tauth.Tencent
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.library_model.bean.AppConfigDatas

open class FlipAppContext : FlutterApplication() {
    companion object {
        lateinit var flipAppContext: FlipAppContext
        var appConfig: AppConfigDatas? = null
        @JvmName("flipAppContextOf") fun getFlipAppContext(): FlipAppContext = flipAppContext
        @JvmName("putAppConfig") fun setAppConfig(config: AppConfigDatas?) { appConfig = config }
    }

    override fun onCreate() {
        super.onCreate()
        // flipAppContext is lateinit, so reading it before this line runs throws; the adapters
        // read it while binding.
        flipAppContext = this

        // Glide takes the tag id once per process; a later application in the same process (tests)
        // finds it set already, and Glide then refuses the call.
        runCatching { ViewTarget.setTagId(com.zalravia.common.R.id.tag_glide) }
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())

    }

    private var tencent: Tencent? = null
    /**
     * Created on the first call from the TENCENT_ID manifest number, then reused.
     */
    val tencentInstance: Tencent? get() {
        if (tencent == null) {
            tencent = Tencent.createInstance(DeviceUtil.getAppMetaNumberData(this, "TENCENT_ID").toString(), this)
        }
        return tencent
    }

}
