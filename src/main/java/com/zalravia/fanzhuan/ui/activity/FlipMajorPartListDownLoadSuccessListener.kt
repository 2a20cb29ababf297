/*
 * Handles the end of an unzip for FlipMajorPartListActivity. Success starts the video download
 * step, records state 2 and emits 1 if it returns true, otherwise it records state 1 and emits 2.
 * An unzip error ends the emitter with the message or a fallback.
 */
package com.zalravia.fanzhuan.ui.activity

import com.zalravia.common.util.ZipUtil
import io.reactivex.ObservableEmitter

class FlipMajorPartListDownLoadSuccessListener(
    private val activity: FlipMajorPartListActivity,
    private val parentPath: String,
    private val savePath: String,
    private val emitter: ObservableEmitter<Int>
) : ZipUtil.ZipListen {

    override fun Success() {
        if (activity.downloadVideoResource(parentPath, 1)) {
            activity.saveDownloadRecord(savePath, parentPath, 2)
            emitter.onNext(1)
        } else {
            activity.saveDownloadRecord(savePath, parentPath, 1)
            emitter.onNext(2)
        }
    }

    override fun Error(msg: String?) {
        emitter.onError(Throwable(msg ?: "解压失败"))
    }
}
