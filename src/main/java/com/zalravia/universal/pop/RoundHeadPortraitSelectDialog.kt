/*
 * Shows a bottom-sheet picker for a head portrait: the user takes a photo or picks a gallery
 * image, which is then cropped with UCrop or copied into the app cache, and the resulting file is
 * handed to a listener. Taps, or the public doCamera/selectPhoto calls, start the camera or
 * gallery through the host CommonActivity's startActivityForResult. Because of that, results reach
 * the host activity, and this dialog's onActivityResult only runs when they are passed on to it.
 * onActivityResult dispatches on request code to startPhotoZoom or copyUriToDestination, and every
 * success path ends in upLoadImage, which reads mCutUri. mTakePhotoPicUri, mCutUri, width, height
 * and the crop flags are kept on the instance, so the same instance must receive the results it
 * started.
 */
package com.zalravia.universal.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.yalantis.ucrop.UCrop
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.util.AUTHARITYNAME
import com.zalravia.universal.utils.UIHelper
import com.zalravia.universal.view.ToastNormal

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * ================================================
 * 圆形头像选择pop
 * ================================================
 */
@SuppressLint("ValidFragment")
class RoundHeadPortraitSelectDialog(
    private val hostContext: Context? = null,
    isNeedCircleCrop: Boolean? = true,
    needCrop: Boolean? = true
) : BaseBottomDialog(), View.OnClickListener
{
    // The system recreates the dialog with no arguments; it then works from the activity it is
    // attached to.
    val mContext: Context get() = hostContext ?: requireActivity()

    // Request codes that onActivityResult compares against to tell camera and gallery results
    // apart; the crop step uses UCrop's own REQUEST_CROP instead.
    private val TAKE_PHOTO_REQUEST = 6000
    private val GET_IMAGE_REQUEST = 6001
    private val FINISH_REQUEST = 6002
    // Set by choseHeadImageFromCameraCapture to the FileProvider URI of the capture file, then
    // read again when the camera result arrives.
    var mTakePhotoPicUri: Uri? = null
    // The final image URI passed on by upLoadImage: either UCrop's output or the copied cache
    // file. When it is null, upLoadImage shows a crop error toast.
    var mCutUri: Uri? = null

    // 是否需要裁剪
    var needCrop: Boolean? = true
    // Only the value true turns on UCrop's circular dimmed layer; false and null both give a
    // rectangular crop.
    var isNeedCircleCrop: Boolean? = true

    private var listener : HeadPortraitSelectResult? = null

    // Copies the constructor flags. Every check is written as == true, so a null needCrop behaves
    // like false and skips cropping.
    init {
        this.needCrop = needCrop
        this.isNeedCircleCrop = isNeedCircleCrop
    }

    override fun getLayoutRes(): Int = R.layout.pop_round_head_select

    private lateinit var mRlCancel: RelativeLayout
    private lateinit var rl_back: RelativeLayout
    private lateinit var rl_photo: RelativeLayout
    private lateinit var rl_camera: RelativeLayout

    // Runs only when the camera, gallery or crop screen returns a cancel (or the gallery returns
    // no data), not on errors.
    var cancelSelect: () -> Unit = {}

    // Aspect ratio given to UCrop. The default 1F:1F is square; for example, selectPhoto(16F, 9F)
    // asks for a 16:9 crop.
    var width = 1F
    var height = 1F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNew)
    }

    // Called by BaseBottomDialog with the inflated layout. initView must run before initEvent
    // because the lateinit views are assigned there.
    override fun bindView(v: View) {
        initView(v)
        initEvent()
        initData()
    }

    private fun initView(popView: View) {
        mRlCancel = popView.findViewById(R.id.rl_cancel)
        rl_back = popView.findViewById(R.id.rl_back)
        rl_photo = popView.findViewById(R.id.rl_photo)
        rl_camera = popView.findViewById(R.id.rl_camera)
    }

    private fun initEvent() {
        mRlCancel.setOnClickListener(this)
        rl_back.setOnClickListener(this)
        rl_photo.setOnClickListener(this)
        rl_camera.setOnClickListener(this)
    }

    private fun initData() {

    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    // Each option launches its activity first and then dismisses; the result still comes back
    // through the host activity.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back, R.id.rl_cancel -> dismiss()
            R.id.rl_camera -> {
                choseHeadImageFromCameraCapture()
                dismiss()
            }
            R.id.rl_photo -> {
                choseHeadImageFromGallery()
                dismiss()
            }
        }
    }

    // Can be used without showing the dialog. mContext then needs either hostContext or an
    // attached activity, otherwise requireActivity throws.
    fun doCamera() {
        choseHeadImageFromCameraCapture()
    }

    fun selectPhoto() {
        choseHeadImageFromGallery()
    }

    // These overloads store the ratio on the instance, so it also applies to later calls that do
    // not pass one.
    fun doCamera(width: Float, height: Float) {
        this.width = width
        this.height = height
        choseHeadImageFromCameraCapture()
    }

    fun selectPhoto(width: Float, height: Float) {
        this.width = width
        this.height = height
        choseHeadImageFromGallery()
    }



    //set

    fun setListener(listener : HeadPortraitSelectResult) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult:$requestCode/$resultCode/$data")
        if (requestCode == TAKE_PHOTO_REQUEST) { // 拍照
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // With needCrop the captured image goes to UCrop. Otherwise it is copied to a
                    // new timestamped .png in the cache directory and that copy becomes mCutUri.
                    if (this.needCrop == true) {
                        startPhotoZoom(mTakePhotoPicUri, true)
                    } else {
                        val destUri = Uri.fromFile(
                            File(
                                FileUtil.getAppCacheDir(this.mContext),
                                System.currentTimeMillis().toString() + ".png"
                            )
                        )
                        // If no capture URI was recorded, nothing happens: no toast and no
                        // callback.
                        mTakePhotoPicUri?.let {
                            if (copyUriToDestination(this.mContext, it, destUri)) {
                                mCutUri = destUri
                                upLoadImage()
                            } else {
                                UIHelper.showToast("拍照时错误")
                            }
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    cancelSelect.invoke()
                    UIHelper.showToast("已取消拍照")
                }
                else -> UIHelper.showToast("拍照时错误")
            }
        } else if (requestCode == GET_IMAGE_REQUEST) { // 选择图片库图片
            // A missing data Intent is treated as a cancel even when resultCode is RESULT_OK, so
            // data is non-null below.
            if (resultCode == Activity.RESULT_CANCELED || data == null) {
                // 当resultCode == Activity.RESULT_CANCELED时 data为null
                cancelSelect.invoke()
                UIHelper.showToast("您取消了图片选择")
                return
            }
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (this.needCrop == true) {
                        startPhotoZoom(data.data, false)
                    } else {
                        val destUri = Uri.fromFile(
                            File(
                                FileUtil.getAppCacheDir(this.mContext),
                                System.currentTimeMillis().toString() + ".png"
                            )
                        )
                        data.data?.let {
                            if (copyUriToDestination(this.mContext, it, destUri)) {
                                mCutUri = destUri
                                upLoadImage()
                            } else {
                                UIHelper.showToast("选择图片错误")
                            }
                        }
                    }
                }
                else -> UIHelper.showToast("选择图片错误")
            }

        } else if (requestCode == UCrop.REQUEST_CROP) {  // 完成裁剪
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // UCrop.getOutput returns the destination URI that startPhotoZoom chose. A
                    // null Intent leaves mCutUri null, and upLoadImage then reports a crop error.
                    mCutUri = if (data != null) UCrop.getOutput(data) else null
                    upLoadImage()
                }
                Activity.RESULT_CANCELED -> {
                    cancelSelect.invoke()
                    UIHelper.showToast("您取消了图片裁剪")
                }
                // For RESULT_ERROR, UCrop stores a Throwable in the Intent; its message is
                // appended to the toast text, and the text shows "null" when none is available.
                UCrop.RESULT_ERROR -> UIHelper.showToast("图片裁剪时错误:" + (if (data != null) UCrop.getError(data) else null)?.message)
                else -> UIHelper.showToast("图片裁剪时错误")
            }
        } else if (requestCode == UCrop.RESULT_ERROR) {  // 裁剪出错
            val cropError = if (data != null) UCrop.getError(data) else null
            UIHelper.showToast("图片裁剪时错误:" + cropError?.message)
        } else if (requestCode == FINISH_REQUEST) {
            when (resultCode) {
                Activity.RESULT_OK -> upLoadImage()
                Activity.RESULT_CANCELED -> UIHelper.showToast("您取消了图片裁剪")
                else -> UIHelper.showToast("图片裁剪时错误")
            }

        }
    }

    /**
     * 选择图片库图片
     */
    private fun choseHeadImageFromGallery() {
        val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
        openAlbumIntent.type = "image/*"
        (this.mContext as CommonActivity).startActivityForResult(openAlbumIntent, GET_IMAGE_REQUEST)
    }

    /**
     * 启动手机相机拍摄照片作为头像
     */
    private fun choseHeadImageFromCameraCapture() {
        // The file name is fixed, so each capture overwrites the previous one; the cache directory
        // is created first if it is missing.
        val out = File(FileUtil.getAppCacheDir(this.mContext), "ic_head.jpg")
        if (!out.parentFile.exists()) {
            out.parentFile.mkdirs()
        }
        // A FileProvider URI is used so that the camera app can write into this app's private
        // cache; the authority comes from the AUTHARITYNAME extension.
        mTakePhotoPicUri = FileProvider.getUriForFile(mContext, mContext.AUTHARITYNAME(), out)
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoPicUri)
            (mContext as CommonActivity).startActivityForResult(intent, TAKE_PHOTO_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastNormal.makeText(this.mContext, "相机开启失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 图片裁剪方法
     */
    private fun startPhotoZoom(uri: Uri?, fromCapture: Boolean) {
        // The name is built from the current time in milliseconds, so each crop writes a separate
        // .png rather than overwriting an earlier one.
        val destinationUri = Uri.fromFile(
            File(
                FileUtil.getAppCacheDir(this.mContext),
                System.currentTimeMillis().toString() + ".png"
            )
        )
        // With a null source URI, no crop screen opens and no callback fires.
        uri?.let {
            // The ratio is only a starting point, because free-style cropping below lets the user
            // resize the crop frame.
            val uCrop = UCrop.of(it, destinationUri).withAspectRatio(width, height)
            val options = UCrop.Options()
            // 设置输出压缩质量[0-100]
            options.setCompressionQuality(60)
            // 不显示裁剪后的框
            options.setShowCropFrame(false)
            // 允许自由裁剪
            options.setFreeStyleCropEnabled(true)
            // 设置圆形/矩形
            options.setCircleDimmedLayer(this.isNeedCircleCrop == true)
            // Hiding the bottom controls removes UCrop's toolbar for aspect, rotate and scale.
            options.setHideBottomControls(true)
            uCrop.withOptions(options)
            // UCrop starts on the activity with UCrop.REQUEST_CROP, which onActivityResult
            // matches.
            uCrop.start(this.mContext as Activity)
        }

    }

    /**
     * 上传图片
     */
    private fun upLoadImage() {
        // mCutUri is expected to be a file URI, whose path is a real filesystem path.
        LogUtil.i("要上传图片的地址:" + mCutUri?.path)
        if (mCutUri != null) {
            try {
                // With no listener set, the image is dropped silently. An exception thrown from
                // the listener is caught and shown as a toast.
                this.listener?.onSuccess(File(mCutUri?.path))
            } catch (e: Exception) {
                e.printStackTrace()
                UIHelper.showToast("解压图片出错")
            }
        } else {
            UIHelper.showToast("图片裁剪出错")
        }
    }


    /**
     * 将选择后的uri 拷贝到新地址
     */
    fun copyUriToDestination(context: Context, sourceUri: Uri, destinationUri: Uri): Boolean {
        // Returns false when the destination has no path, when the resolver gives no stream, or on
        // any exception. One example is a stream that is not a FileInputStream, which fails the
        // cast below.
        return try {
            val destinationFile = File(destinationUri.path ?: return false)
            val parentDir = destinationFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs()
            }
            val source = context.contentResolver.openInputStream(sourceUri) ?: return false
            source.use { input ->
                FileOutputStream(destinationFile).use { output ->
                    val inputChannel = (input as FileInputStream).channel
                    // Copies the whole source channel, starting at position 0 and running for its
                    // full size, straight into the destination file.
                    output.channel.transferFrom(inputChannel, 0, inputChannel.size())
                }
            }
            true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * ================================================
     * 返回上传结果的接口
     * ================================================
     */
    interface HeadPortraitSelectResult {
        /**
         * Receives the cropped or copied image as a File in the app cache directory.
         */
        fun onSuccess(uploadFile: File)
    }
}
