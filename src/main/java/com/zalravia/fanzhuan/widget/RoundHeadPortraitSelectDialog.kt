/*
 * Shows a bottom sheet that offers a gallery pick or a camera shot for a round head portrait. It
 * sends the chosen image through the system crop activity and hands a re-encoded file to a
 * listener. onClick starts either picker through the hosting CommonActivity and dismisses the
 * sheet. onActivityResult routes by request code: a photo or gallery result starts the crop, and a
 * crop result calls upLoadImage. mTakePhotoPicUri and mCutUri carry state between these steps, so
 * the capture must set the first and startPhotoZoom the second before the results that read them
 * arrive.
 */
package com.zalravia.fanzhuan.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.AUTHARITYNAME
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import me.shaohui.bottomdialog.BaseBottomDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class RoundHeadPortraitSelectDialog(val mContext: Context) : BaseBottomDialog(), View.OnClickListener {

    private var mRlCancel: RelativeLayout? = null
    private var rl_back: RelativeLayout? = null
    private var rl_photo: RelativeLayout? = null
    private var rl_camera: RelativeLayout? = null

    /**
     * Request codes: onActivityResult acts only on these three, so each launcher must use its
     * matching code.
     */
    private val TAKE_PHOTO_REQUEST = 6000
    private val GET_IMAGE_REQUEST = 6001
    private val FINISH_REQUEST = 6002
    private var listener: HeadPortraitSelectResult? = null

    var mTakePhotoPicUri // 拍照所得原始图片
            : Uri? = null
    var mCutUri // 裁剪后的回调图片
            : Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flip_pop_round_head_select
    }

    /**
     * BaseBottomDialog calls this with the inflated layout. Views must be found first, because
     * initEvent dereferences them with !!.
     */
    override fun bindView(v: View) {
        initView(v)
        initEvent()
        initData()
    }

    private fun initView(popView: View) {
        // Each cast throws if the id is missing from the layout or is not a RelativeLayout.
        mRlCancel = popView.findViewById<View>(R.id.rl_cancel) as RelativeLayout
        rl_back = popView.findViewById<View>(R.id.rl_back) as RelativeLayout
        rl_photo = popView.findViewById<View>(R.id.rl_photo) as RelativeLayout
        rl_camera = popView.findViewById<View>(R.id.rl_camera) as RelativeLayout
    }

    private fun initEvent() {
        mRlCancel!!.setOnClickListener(this)
        rl_back!!.setOnClickListener(this)
        rl_photo!!.setOnClickListener(this)
        rl_camera!!.setOnClickListener(this)
    }

    private fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back, R.id.rl_cancel -> {
                this.dismiss()
            }
            R.id.rl_photo -> {
                choseHeadImageFromGallery()// 从相册中去获取
                // The picker is started from the hosting activity, not from this dialog, so the
                // sheet is dismissed without waiting for the result.
                this.dismiss()
            }
            R.id.rl_camera -> {
                choseHeadImageFromCameraCapture()
                this.dismiss()
            }
        }
    }

    fun setListener(listener: HeadPortraitSelectResult) {
        this.listener = listener
    }

    interface HeadPortraitSelectResult {
        fun onSuccess(uploadFile: File)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult:" + requestCode + "/" + resultCode + "/" + data)
        when (requestCode) {
            // On success the crop reads the file the camera wrote to mTakePhotoPicUri, because
            // EXTRA_OUTPUT fixed that location. The intent data is not used.
            TAKE_PHOTO_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                startPhotoZoom(mTakePhotoPicUri, true)
            } else if (resultCode != Activity.RESULT_CANCELED) {
                context?.showToast("拍照时错误")
            } else {
                context?.showToast("已取消拍照")
            }
            // A null data is treated as a cancel whatever the code. For example, RESULT_OK with
            // null data shows the cancel toast, not the error toast.
            GET_IMAGE_REQUEST -> if (resultCode != Activity.RESULT_CANCELED && data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(data.data, false)
                } else {
                    context?.showToast("选择图片错误")
                }
            } else {
                context?.showToast("您取消了图片选择")
            }
            FINISH_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                upLoadImage()
            } else if (resultCode != Activity.RESULT_CANCELED) {
                context?.showToast("图片裁剪时错误")
            } else {
                context?.showToast("您取消了图片裁剪")
            }
        }
    }

    private fun choseHeadImageFromGallery() {
        // The picked document's Uri comes back in data.data, which GET_IMAGE_REQUEST passes to the
        // crop.
        val intentFromGallery = Intent(Intent.ACTION_OPEN_DOCUMENT) // ACTION_OPEN_DOCUMENT
        intentFromGallery.type = "image/*" // 设置文件类型
        val intentToMedia = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        this@RoundHeadPortraitSelectDialog.mContext.sendBroadcast(intentToMedia)
        (mContext as CommonActivity).startActivityForResult(intentFromGallery, GET_IMAGE_REQUEST)
    }

    private fun choseHeadImageFromCameraCapture() {

        // The path is the external storage root joined with FileUtil's cache dir string and a
        // fixed name, so each capture overwrites the previous one.
        val cameraFile = File(
            Environment.getExternalStorageDirectory(), FileUtil.getAppCacheDir(
                this@RoundHeadPortraitSelectDialog.mContext
            ) + "ic_haed.jpg"
        )
        // Creates missing parent directories so that the camera app can write the file.
        if (!cameraFile.parentFile.exists()) {
            cameraFile.parentFile.mkdirs()
        }
        // The authority from AUTHARITYNAME must match a FileProvider declared for this app, or
        // getUriForFile throws. That call runs outside the try below.
        mTakePhotoPicUri = FileProvider.getUriForFile(
            this@RoundHeadPortraitSelectDialog.mContext,
            mContext.AUTHARITYNAME(),
            cameraFile
        )
        try {
            val intentFromCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Uri所需要的权限lag
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // EXTRA_OUTPUT makes the camera write the full image to this Uri instead of returning
            // only a thumbnail.
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoPicUri)
            (mContext as CommonActivity).startActivityForResult(intentFromCapture, TAKE_PHOTO_REQUEST)
        } catch (e: Exception) {
            // Reached, for example, when no activity handles ACTION_IMAGE_CAPTURE.
            e.printStackTrace()
            mContext.showToast("相机开启失败")
        }

    }

    private fun startPhotoZoom(uri: Uri?, fromCapture: Boolean) {
        // The crop app handling this action reads the extras set below: crop, aspectX/Y, outputX/Y
        // and output.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // 设置裁剪
        intent.putExtra("crop", "true")
        // aspectX,aspectY是宽高的比例，如果是华为手机要做强制处理
        if (Build.MANUFACTURER == "HUAWEI") {
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else {
            // aspectX,aspectY是宽高的比例，这里设置正方形
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())

        // The crop result goes to a fixed file under FileUtil's external storage dir. mCutUri
        // keeps it so upLoadImage can read it later.
        mCutUri = Uri.fromFile(File(FileUtil.getExternalStorageDir() + "/ic_head_cut.png"))

        intent.putExtra("output", mCutUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        // Grants the crop app read access to the source Uri and write access for its output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val intentToMedia = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intentToMedia.data = uri
        this@RoundHeadPortraitSelectDialog.mContext.sendBroadcast(intentToMedia)
        (mContext as CommonActivity).startActivityForResult(intent, FINISH_REQUEST)
    }

    /**
     * Decodes the cropped image, re-encodes it as PNG into t_temp.png at the external storage
     * root, and passes that file to the listener. It does nothing when mCutUri is null.
     */
    private fun upLoadImage() {
        if (mCutUri != null) {
            val selectBitmap: Bitmap
            // 压缩图片
            selectBitmap = try {
                // A null stream, a failed decode or an exception all fall through to the run
                // block, which shows a toast and returns before any file is written.
                mContext.contentResolver
                    .openInputStream(
                        mCutUri!!
                    )?.use { BitmapFactory.decodeStream(it) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            } ?: run {
                mContext.showToast("解压图片出错")
                return
            }

            val out = ByteArrayOutputStream()
            // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
            selectBitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            val imageByte = out.toByteArray()

            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(
                    File(
                        Environment.getExternalStorageDirectory(), "t_temp.png"
                    )
                )
                fileOutputStream.write(imageByte)
                // This is the same path the stream writes to; it is built again to hand to the
                // listener.
                val uploadFile = File(
                    Environment.getExternalStorageDirectory(),
                    "t_temp.png"
                )
                val fileMD5 = FileUtil.getFileMD5(uploadFile)
                MD5Utils.encryptToMD5(fileMD5.lowercase(Locale.ROOT) + NetWorkConfig.uploadMd5Key)
                // The listener is optional: if setListener was never called, the file is still
                // written but no one is told.
                listener?.onSuccess(uploadFile)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                mContext.showToast("解压图片出错")
            } finally {
                // Runs on both the success and the failure path. Errors from flush or close are
                // only printed.
                try {
                    fileOutputStream?.flush()
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getDimAmount(): Float {
        return 0.4f//设置昏暗度为0.4
    }
}
