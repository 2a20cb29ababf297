package com.zalravia.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/** Request code of the camera started by openSystemCamera. */
const val OPEN_CAMERA_REQUEST = 6000

/** Request code of the picker started by openSystemAlbum. */
const val OPEN_ALBUM_REQUEST = 6001

/** Request code of the crop started by startPhotoZoom; its result extras hold the bitmap "data". */
const val PHOTO_ZOOM_REQUEST = 6002

/** Where the last openSystemCamera asked the camera to write its picture. */
var mTakePhotoPicUri: Uri? = null

/** Opens the system gallery; the pick returns with OPEN_ALBUM_REQUEST. */
fun Activity.openSystemAlbum() {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    try {
        startActivityForResult(intent, OPEN_ALBUM_REQUEST)
    } catch (e: Exception) {
        e.printStackTrace()
        showToast(this, "相册开启失败", Toast.LENGTH_SHORT)
    }
}

/**
 * Opens the system camera writing into a fixed cache file shared through the app's FileProvider
 * (authority packageName + ".fileProvider", as AUTHARITYNAME builds it). The Uri is kept in
 * mTakePhotoPicUri; the result returns with OPEN_CAMERA_REQUEST.
 */
fun Activity.openSystemCamera() {
    val dir = externalCacheDir ?: cacheDir
    val file = File(dir, "take_photo.jpg")
    file.parentFile?.let { if (!it.exists()) it.mkdirs() }
    try {
        val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
        mTakePhotoPicUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, OPEN_CAMERA_REQUEST)
    } catch (e: Exception) {
        e.printStackTrace()
        showToast(this, "相机开启失败", Toast.LENGTH_SHORT)
    }
}

/**
 * Starts the system crop on uri, square, returning a 300 x 300 bitmap in the result extras
 * ("data") with PHOTO_ZOOM_REQUEST. fromCapture marks a FileProvider Uri of our own camera file,
 * which the crop app must be allowed to read.
 */
fun startPhotoZoom(uri: Uri?, fromCapture: Boolean, activity: Activity) {
    if (uri == null) return
    val intent = Intent("com.android.camera.action.CROP")
    intent.setDataAndType(uri, "image/*")
    if (fromCapture) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
    intent.putExtra("crop", "true")
    intent.putExtra("aspectX", 1)
    intent.putExtra("aspectY", 1)
    intent.putExtra("outputX", 300)
    intent.putExtra("outputY", 300)
    intent.putExtra("scale", true)
    intent.putExtra("return-data", true)
    try {
        activity.startActivityForResult(intent, PHOTO_ZOOM_REQUEST)
    } catch (e: Exception) {
        e.printStackTrace()
        showToast(activity, "图片裁剪失败", Toast.LENGTH_SHORT)
    }
}
