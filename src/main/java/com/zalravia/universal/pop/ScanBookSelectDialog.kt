/*
 * Shows a bottom sheet where the user takes a photo, picks one from the gallery or chooses text
 * import, then crops the image with UCrop and passes the cropped file to a listener. Each picker
 * is started for result on the host activity with its own request code. onActivityResult routes by
 * that code: a camera or gallery result goes to startPhotoZoom, and the crop result fills mCutUri
 * and calls upLoadImage. mTakePhotoPicUri must be set before the camera starts, because the camera
 * result is read from it. Cancelled picks and crops run cancelSelect.
 */
package com.zalravia.universal.pop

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

import com.yalantis.ucrop.UCrop
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.util.AUTHARITYNAME
import com.zalravia.universal.utils.UIHelper
import com.zalravia.universal.view.ToastNormal

import java.io.File

import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * Bottom sheet offering camera, gallery or text import. mContext must be a CommonActivity to
 * launch the pickers and an Activity to launch UCrop. The system recreates the sheet with no
 * arguments; it then works from the activity it is attached to.
 */
class ScanBookSelectDialog(private val hostContext: Context? = null, var isNeedCrop: Boolean? = true) : BaseBottomDialog(),
  View.OnClickListener {
  /**
   * Uses the constructor context when one was given, otherwise the attached activity;
   * requireActivity throws if the sheet is not attached.
   */
  val mContext: Context get() = hostContext ?: requireActivity()

  /**
   * The when in onActivityResult takes the first matching branch, so these codes must stay
   * distinct from each other and from UCrop.REQUEST_CROP.
   */
  private val TAKE_PHOTO_REQUEST = 6000
  private val GET_IMAGE_REQUEST = 6001
  private val FINISH_REQUEST = 6002
  /**
   * Set just before the camera is launched and read when TAKE_PHOTO_REQUEST returns RESULT_OK; the
   * file name is fixed, so each capture overwrites the last.
   */
  var mTakePhotoPicUri //拍照的图片
      : Uri? = null
  /**
   * Filled from the UCrop result; stays null when the crop returns no data, and then upLoadImage
   * does nothing.
   */
  var mCutUri //裁剪保存的Uri
      : Uri? = null
  private lateinit var mRlCancel: RelativeLayout
  private lateinit var rl_back: RelativeLayout
  private lateinit var rl_camera:RelativeLayout
  private lateinit var rl_photo:RelativeLayout
  private lateinit var rl_text_import:RelativeLayout


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
  }

  /**
   * initView must run first, since initEvent reads the lateinit views it assigns.
   */
  override fun bindView(v: View) {
    initView(v)
    initEvent()
    initData()
  }

  /**
   * Called when a photo, a gallery pick or a crop is cancelled; the default does nothing, so
   * callers assign their own handler.
   */
  var cancelSelect : () -> Unit = {  }

  private fun initView(popView: View) {
    mRlCancel = popView.findViewById(R.id.rl_cancel)
    rl_back = popView.findViewById(R.id.rl_back)
    rl_photo = popView.findViewById(R.id.rl_photo)
    rl_camera = popView.findViewById(R.id.rl_camera)
    rl_text_import = popView.findViewById(R.id.rl_text_import)
  }

  private fun initEvent() {
    mRlCancel.setOnClickListener(this)
    rl_back.setOnClickListener(this)
    rl_photo.setOnClickListener(this)
    rl_camera.setOnClickListener(this)
    rl_text_import.setOnClickListener(this)
  }

  /**
   * Each picker is started before dismiss(); text import only notifies the listener, so without a
   * listener that button just closes the sheet.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.rl_back,R.id.rl_cancel -> dismiss()

      R.id.rl_text_import ->{
        listener?.onTextImport()
        dismiss()
      }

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

  /**
   * Launches the camera without going through the sheet's buttons and without dismissing anything.
   */
  fun doCamera() {
    choseHeadImageFromCameraCapture()
  }

  fun selectPhoto() {
    choseHeadImageFromGallery()
  }

  /**
   * Stays null until setListener is called; every call goes through ?., so results are then
   * dropped silently.
   */
  private var listener: HeadPortraitSelectResult? = null

  interface HeadPortraitSelectResult {
    fun onSuccess(uploadFile: File)

    fun onTextImport()
  }

  fun setListener(listener: HeadPortraitSelectResult) {
    this.listener = listener
  }


  private fun initData() {
  }

  override fun getDimAmount(): Float {
    return 0.4f
  }

  override fun getLayoutRes(): Int {
    return R.layout.pop_scan_book_select
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    LogUtil.d("onActivityResult:$requestCode/$resultCode/$data")
    when (requestCode) {
      TAKE_PHOTO_REQUEST -> when (resultCode) {
        Activity.RESULT_OK -> {
          //剪切图
          startPhotoZoom(mTakePhotoPicUri, true)
        }

        Activity.RESULT_CANCELED -> {
          cancelSelect()
          UIHelper.showToast("已取消拍照")

        }

        else -> UIHelper.showToast("拍照时错误")
      }

      // A cancel or missing data counts as a cancelled pick; only RESULT_OK with data moves on to
      // cropping data.data.
      GET_IMAGE_REQUEST -> if (resultCode != Activity.RESULT_CANCELED && data != null) {
        when (resultCode) {
          Activity.RESULT_OK -> {
            startPhotoZoom(data.data, false)
          }

          else -> {
            UIHelper.showToast("选择图片错误")
          }
        }
      } else {
        cancelSelect()
        UIHelper.showToast("您取消了图片选择")
      }

      // A crop result code other than OK or CANCELED falls through with no action.
      UCrop.REQUEST_CROP -> when (resultCode) {
        Activity.RESULT_OK -> {
          mCutUri = if (data != null) UCrop.getOutput(data) else null
          upLoadImage()
        }

        Activity.RESULT_CANCELED -> {
          cancelSelect()
        }
      }

      FINISH_REQUEST -> when (resultCode) {
        Activity.RESULT_OK -> {
          upLoadImage()
        }

        Activity.RESULT_CANCELED -> {
          UIHelper.showToast("您取消了图片裁剪")
        }

        else -> {
          UIHelper.showToast("图片裁剪时错误")
        }
      }
    }
  }

  //相册选取
  private fun choseHeadImageFromGallery() {
    val openAlbumIntent = Intent(Intent.ACTION_GET_CONTENT)
    openAlbumIntent.type = "image/*"
    (mContext as CommonActivity).startActivityForResult(openAlbumIntent, GET_IMAGE_REQUEST)
  }

  //拍照选取
  private fun choseHeadImageFromCameraCapture() {
    // The photo goes to a fixed name in the app cache dir, and the parent folder is created if it
    // is missing.
    val file=File(FileUtil.getAppCacheDir(mContext), "ic_head.jpg")

    if (!file.parentFile.exists()) { file.parentFile.mkdirs() }

    // The camera app gets a FileProvider content URI plus a temporary read grant, not a raw file
    // path.
    mTakePhotoPicUri = FileProvider.getUriForFile(
      mContext,
      mContext.AUTHARITYNAME(),file)

    // Any exception thrown while building or starting the intent is caught and shown as a toast.
    try {
      val intent = Intent("android.media.action.IMAGE_CAPTURE")
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
      intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoPicUri)
      (mContext as CommonActivity).startActivityForResult(intent, TAKE_PHOTO_REQUEST)
    } catch (e: Exception) {
      e.printStackTrace()
      ToastNormal.makeText( mContext,"相机开启失败",Toast.LENGTH_SHORT).show()
    }
  }

  //裁剪
  private fun startPhotoZoom(uri: Uri?, fromCapture: Boolean) {
    // The output is named after the current millis, e.g. a call at 1234 ms writes 1234.png. When
    // uri is null the method returns after this line without starting UCrop.
    val destinationUri: Uri =  Uri.fromFile(File(FileUtil.getAppCacheDir(mContext), "${System.currentTimeMillis()}.png"))
    if (uri == null) return
    val uCrop = UCrop.of(uri, destinationUri).withAspectRatio(1f,1f)
    val options: UCrop.Options = UCrop.Options()
    options.setCompressionQuality(60)
    options.setShowCropFrame(false)
    options.setFreeStyleCropEnabled(true)
    // Only an exact true turns on the circular dimmed layer; null or false keeps it rectangular.
    options.setCircleDimmedLayer(isNeedCrop == true)//是否需要圆形裁切
    options.setHideBottomControls(true)  //隐藏裁剪底部控件
    uCrop.withOptions(options)
    uCrop.start(this.mContext as Activity)
  }

  private fun upLoadImage() {
    if (mCutUri==null) {
      return
    }
    try {
      // Builds the File from the URI path; an exception thrown inside onSuccess is caught here and
      // shown as a toast.
      listener?.onSuccess(File(mCutUri?.path))
    } catch (e: Exception) {
      e.printStackTrace()
      UIHelper.showToast("解压图片出错")
    }
  }
}
