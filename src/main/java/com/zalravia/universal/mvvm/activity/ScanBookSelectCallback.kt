/*
 * After a photo is chosen, it shows a progress dialog and passes the file to the ViewModel to
 * upload and recognise under the given request id.
 */
package com.zalravia.universal.mvvm.activity

import android.net.Uri
import com.apkfuns.logutils.LogUtils
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog
import java.io.File

// 拍照识选择回调
class ScanBookSelectCallback(private val activity: LanrenMainActivity, private val requestId: String) :
    RoundHeadPortraitSelectDialog.HeadPortraitSelectResult {
    override fun onSuccess(uploadFile: File) {
        activity.showProgressDialog(str = "正在识别中，请稍后…")
        val path: String = uploadFile.getAbsolutePath()
        val parse: Uri = Uri.parse(path)
        // The key is the file name under "uni_scan_word/": for example, "/x/y/p.jpg" gives
        // "uni_scan_word/p.jpg".
        val key = "uni_scan_word/" + parse.pathSegments?.last()
        LogUtils.i(path)
        activity.mViewModel.uploadScanBookFile(key, path, 1, requestId);
    }
}
