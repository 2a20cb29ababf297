/*
 * Serves as a see-through hop page that gets a photo from the camera or gallery, uploads it and
 * hands the resulting URL back through RxBus. initView requests the needed permission and then
 * opens a RoundHeadPortraitSelectDialog, whose picked file is uploaded through the view model. The
 * uploadedScanWordUrl observer registered in initData receives the upload result, posts a sentence
 * or word event, and closes the page. Refusing the permission, cancelling the picker or finishing
 * the upload all end the activity.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.apkfuns.logutils.LogUtils
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.galleryPerms
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.library_model.eventbus.EventScanSentence
import com.zalravia.library_model.eventbus.EventScanWord
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityTransparentIpaLayoutBinding
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog

import java.io.File

//透明的中转页，用于调用拍照识别词汇
class TransparentIpaActivity : CommonVMActivity<IpaHomeViewModel>() {
    private var binding: ActivityTransparentIpaLayoutBinding? = null

    /**
     * Kept as a field so onActivityResult can pass the camera or gallery result back to the dialog
     * that started it.
     */
    private var roundHeadIosSelectDialog: RoundHeadPortraitSelectDialog? = null
    /**
     * Filled from the "requestId" extra; the upload only starts when it is non-null.
     */
    private var uniqueId: String? = null
    /**
     * 1 posts a sentence event; 0 or any other value takes the word branch.
     */
    private var type: Int? = 0       //0:单词，1：句子

    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_transparent_ipa_layout, null)
    }

    override fun setPageName(): String {
        return "透明的中转页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isTakePhoto = intent?.getBooleanExtra("isTakePhoto", false)
        uniqueId = intent.getStringExtra("requestId")
        type = intent.getIntExtra("type", 0)

        // Asks for camera permission when taking a photo, otherwise for gallery permission; a
        // refusal finishes the page without uploading.
        showRequestPermissionDialog(this, {
            // A missing or false "isTakePhoto" extra passes true here, so the gallery opens; a
            // true extra opens the camera.
            doScanWord(isTakePhoto == false)
        }, {
            finishAfterTransition()
        }, if (isTakePhoto == true) cameraPerms else galleryPerms)
    }

    override fun initData() {
        // Fires once the view model publishes the uploaded file's URL, which ends the waiting
        // state shown in onSuccess.
        mViewModel.uploadedScanWordUrl.observe(this) {
            hideProgressDialog()
            LogUtils.i(it)
            // Only the sentence event carries requestId, so listeners can match it to their
            // request; the word event sends only the URL.
            if (type == 1) {
                RxBus.getInstance()
                    .postEvent(EventScanSentence().apply {
                        wordUrl = it.url
                        requestId = uniqueId
                    })
            } else {
                RxBus.getInstance()
                    .postEvent(EventScanWord().apply {
                        wordUrl = it.url
                    })
            }
            finishAfterTransition()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog must see the result first, because it turns the returned photo into the File
        // given to onSuccess.
        roundHeadIosSelectDialog?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun doScanWord(isSelectPhoto: Boolean?=true) {
        //选择头像样式
        roundHeadIosSelectDialog =
            RoundHeadPortraitSelectDialog(this@TransparentIpaActivity, false)
        //选择监听
        roundHeadIosSelectDialog?.cancelSelect = {
            finishAfterTransition()
        }
        // Cancelling is handled by cancelSelect above; this listener only runs when a file was
        // picked.
        roundHeadIosSelectDialog?.setListener(object :
            RoundHeadPortraitSelectDialog.HeadPortraitSelectResult {
            override fun onSuccess(uploadFile: File) { //返回选择的头像文件
                showProgressDialog(str = "正在识别中，请稍后…")
                val filePath = uploadFile.absolutePath
                // Keeps only the file name, e.g. "/data/x/img_1.jpg" gives
                // "uni_scan_word/img_1.jpg".
                val ossPath = "uni_scan_word/${Uri.parse(filePath).pathSegments?.last()}"
                LogUtils.i(filePath)
                uniqueId?.let {
                    mViewModel.uploadScanBookFile(
                        ossPath, filePath, 1,
                        it
                    )
                }
            }
        })
        if (isSelectPhoto == true) {
            roundHeadIosSelectDialog?.selectPhoto()
        } else {
            roundHeadIosSelectDialog?.doCamera()
        }
    }
}
