/*
 * Parses lyric text into message lines and publishes them through lrcInfo, and it inherits
 * NoteListViewModel's members as well.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.util.LrcUtils
import com.zalravia.common.util.MD5Utils

class ReadModeViewModel : NoteListViewModel() {
    /**
     * Lrc信息
     */
    var lrcInfo = MutableLiveData<List<LrcBean.MessageBean>>()

    /**
     * 解析
     */
    fun parseLrc(
        lrc: String?,
        isVideo: Boolean? = false
    ) {
        // A null isVideo counts as false, and a null lrc is hashed as an empty string, so a key is
        // always computed. The raw lrc is still passed unchanged.
        LrcUtils.getLrcBean(
            isVideo ?: false,
            MD5Utils.MD5(lrc ?: ""),
            lrc,
            object : LrcUtils.OnLrcBeanLoadListener {
                override fun onLoadLrcSuccess(lrcBean: LrcBean?) {
                    // A null lrcBean publishes null rather than an empty list.
                    lrcInfo.value = lrcBean?.list_message
                    LogUtils.i(lrcBean)
                }

                override fun onLoadLrcFailure() {
                    // On failure a toast is shown and lrcInfo is left unchanged.
                    showToast("解析失败")
                }
            })
    }
}
