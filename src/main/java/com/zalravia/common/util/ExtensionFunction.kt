/*
 * Builds permission lists and the helpers that check, explain and request them, plus small date,
 * dialog and bundle utilities. The SDK-dependent lists are built once, when the file's class is
 * first loaded: media permissions from API 33, read-only storage from API 29, and read plus write
 * storage below that. showRequestPermissionDialog first checks a list with isHasPermissions. Only
 * if something is missing does it show the private showCustomDialog, with a reason chosen by
 * matching the list, and then pass the request to PermissionX. Results reach the caller through
 * the agree or disagree callbacks, not through a return value.
 */
package com.zalravia.common.util

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.zalravia.common.R
import com.zalravia.common.widget.CustomDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val callPerm = arrayListOf(Manifest.permission.CALL_PHONE)

/**
 * Declared as Any because the API 29–32 branch yields an ArrayList while the other branches yield
 * arrays, so readers must check the type before using it.
 */
val mStoragePerms:Any = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q-> arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
/**
 * mPerms is the default list for showRequestPermissionDialog. On API 33+ it holds the same two
 * entries, in the same order, as audioPerms, so the two lists compare equal.
 */
val mPerms: ArrayList<String> = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->arrayListOf(Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.RECORD_AUDIO)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q->arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
    else->arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
}
val rAndwPerms:ArrayList<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> arrayListOf(Manifest.permission.READ_MEDIA_AUDIO)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q-> arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    else->arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

val recordPerms= arrayListOf(Manifest.permission.RECORD_AUDIO)

/**
 * Same on every SDK level: record audio, then camera.
 */
val cameraAndroidRecordPerms= arrayListOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.CAMERA)

val audioPerms: ArrayList<String> = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->arrayListOf(Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.RECORD_AUDIO)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q->arrayListOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE)
    else->arrayListOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

val cameraPerms: ArrayList<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> arrayListOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q-> arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
    else->arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
}

/** Kotlin callers that read the lists through their getter names. */
@JvmName("cameraPermsList") fun getCameraPerms() = cameraPerms
@JvmName("audioPermsList") fun getAudioPerms() = audioPerms

val galleryPerms: ArrayList<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q-> arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    else->arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

val scanCameraPerms= arrayListOf(Manifest.permission.CAMERA)

/**
 * @param label 格式
 */
fun Long.formatDateToDay(label: String =":"): String =
    SimpleDateFormat("yyyy${label}MM${label}dd", Locale.CHINESE).format(Date(this))

/**
 *  弹出自定义dialog
 *   @param isOut 是否允许点击外部空白处关闭弹出框
 *   @param title    标题
 *   @param message  弹出消息
 *   @param positiveTxt 确定按钮的文字
 *   @param positiveFunc 确定按钮点击事件
 *   @param negativeTxt 关闭按钮的文字
 *   @param negativeFunc 关闭按钮点击事件
 */
fun Context.showCustomDialog(
    isOut: Boolean,
    title: String,
    message: String,
    positiveTxt: String,
    positiveFunc: (DialogInterface, Int) -> Unit,
    negativeTxt: String = "取消",
    negativeFunc: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }
): Unit {
    val builder = CustomDialog.Builder(this)
    builder.setTitle(title)
    builder.setTitleColor(ContextCompat.getColor(this, R.color.base_text_color_black_111))
    builder.setMessage(message)
    // Each button dismisses the dialog before running its callback, so callbacks need not dismiss
    // it themselves; the default negativeFunc dismisses it a second time.
    builder.setPositiveButton(positiveTxt) { dialog, which ->
        dialog.dismiss()
        positiveFunc.invoke(dialog, which)
    }
    // The negative label is padded with two spaces on each side.
    builder.setNegativeButton("  $negativeTxt  ") { dialog, which ->
        dialog.dismiss()
        negativeFunc.invoke(dialog, which)
    }
    // isOut goes to create; per the parameter doc, it decides whether tapping outside closes the
    // dialog.
    builder.create(isOut).show() // 使用create()方法创建对话框
}


/**
 * Returns true only when every entry is granted, and an empty list returns true. After the first
 * denied entry, ret short-circuits the check, so later entries are not queried.
 */
fun Context.isHasPermissions(arrayList: ArrayList<String>): Boolean {
    var ret = true
    arrayList.forEach {
        if (ret && !PermissionX.isGranted(this, it)) {
            ret = false
        }
    }
    return ret
}


/**
 *  一个是读写文件的权限逻辑检测（用于音视频文件下载的功能）
 */
fun FragmentActivity.showRequestReadAndWritePermissionDialog(agreeFunc: () -> Unit, disagreeFunc: (message: String) -> Unit) {
    // Requests rAndwPerms at once, with no explanatory dialog first. Any denial is reported with
    // one fixed message, whichever entries were refused.
    PermissionX.init(this)
        .permissions(
            rAndwPerms
        ).request{ allGranted, grantedList, deniedList ->
            if (allGranted) {
                agreeFunc.invoke()
            } else {
                disagreeFunc.invoke("我们需要您的读写文件权限来进行音视频文件的下载和缓存")
            }
        }
}
fun Context.showRequestPermissionDialog(
    agreeFunc: () -> Unit,
    disagreeFunc: (message: String) -> Unit,
    permsArray: ArrayList<String> = mPerms){

     var reserson = ""
     // when compares with equals, and ArrayList equality is by content in order, so the first
     // branch whose list has the same entries wins. For example, on API 29–32 rAndwPerms and
     // galleryPerms both hold only READ_EXTERNAL_STORAGE, so rAndwPerms gets the gallery text. On
     // API 33+ audioPerms equals mPerms and gets the mPerms text. A list matching no branch leaves
     // the reason empty.
     when (permsArray){
         cameraAndroidRecordPerms -> {
             reserson = "需要请求您的相机和录音权限,用于课文背诵功能,如果您拒绝可能无法使用此功能"
         }
         mPerms -> {
             reserson = "需要请求您的录音权限,用于跟读功能的评测,如果您拒绝可能无法使用此功能"
         }
         galleryPerms -> {
             reserson = "需要请求您的读取相册权限进行照片读取,如果您拒绝可能无法使用此功能"
         }
         rAndwPerms -> {
             reserson = "需要请求您的读取文件权限,用于音频文件和字幕文件的缓存,如果您拒绝可能无法使用此功能"
         }
         audioPerms -> {
             reserson = "需要请求您的录音权限用于跟读功能的评测,如果您拒绝可能无法使用此功能"
         }
         recordPerms -> {
             reserson = "需要请求您的录音权限用于跟读功能的评测,如果您拒绝可能无法使用此功能"
         }
         cameraPerms -> {
             reserson = "需要请求您的相机和读取相册权限进行图片的拍摄和照片的读取,如果您拒绝可能无法使用此功能"
         }
         scanCameraPerms -> {
             reserson = "需要请求您的相机进行扫码服务,如果您拒绝可能无法使用此功能"
         }
         callPerm -> {
             reserson = "需要请求拨打电话权限用于您联系我们的客服,如果您拒绝可能无法使用此功能"
         }
     }
    //请求权限代码
    val permissionRequester = if (isHasPermissions(permsArray)) {//已经有权限了
        agreeFunc.invoke()
    } else {//无权限
        // With a String as the first argument, this call resolves to the private overload, which
        // never closes on an outside tap.
        showCustomDialog("提示", reserson, "接受授权", { dialogInterface, i ->
            dialogInterface.dismiss()

            (when (val host: Any = this) {
                is FragmentActivity -> {
                    PermissionX.init(host)
                }
                is Fragment -> {
                    PermissionX.init(host)
                }
                else -> return@showCustomDialog
            }).permissions(permsArray)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "需要这些权限才能正常使用功能", "知道了", "取消")
                }.onForwardToSettings{ scope,deniedList ->
                    scope.showForwardToSettingsDialog(deniedList,"这些权限已被拒绝，需要您手动开启","去设置","取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        agreeFunc.invoke()
                    }else{
                        disagreeFunc.invoke("权限未授予，相关功能可能无法正常使用")
                    }
                }
        },"拒绝授权", { dialogInterface, i ->
            dialogInterface.dismiss()
            // Declining the first dialog passes on the same reason text it showed, not the generic
            // denial message.
            disagreeFunc.invoke(reserson)
        })
    }
}

/** The same request, for callers that pass the context as the first argument. */
@JvmName("showRequestPermissionDialogWith")
fun showRequestPermissionDialog(
    context: Context,
    agreeFunc: () -> Unit,
    disagreeFunc: (message: String) -> Unit,
    permsArray: ArrayList<String> = mPerms) = context.showRequestPermissionDialog(agreeFunc, disagreeFunc, permsArray)

/**
 *  弹出自定义dialog
 *   @param title    标题
 *   @param message  弹出消息
 *   @param positiveTxt 确定按钮的文字
 *   @param positiveFunc 确定按钮点击事件
 *   @param negativeTxt 关闭按钮的文字
 *   @param negativeFunc 关闭按钮点击事件
 */
private fun Context.showCustomDialog(
    title: String,
    message: String,
    positiveTxt: String,
    positiveFunc: (DialogInterface, Int) -> Unit,
    negativeTxt: String = "取消",
    negativeFunc: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }
): Unit {
    val builder = CustomDialog.Builder(this)
    builder.setTitle(title)
    builder.setTitleColor(ContextCompat.getColor(this, R.color.base_text_color_black_111))
    builder.setMessage(message)
    builder.setPositiveButton(positiveTxt) { dialog, i ->
        dialog.dismiss()
        positiveFunc.invoke(dialog, i)
    }
    builder.setNegativeButton("  $negativeTxt  ") { dialog, which ->
        dialog.dismiss()
        negativeFunc.invoke(dialog, which)
    }
    // Outside taps never close dialogs shown by this overload.
    builder.create(false).show() // 使用create()方法创建对话框
}

/**
 * Measures how many bytes the bundle takes once written to a Parcel, which is its parcelled size
 * rather than the memory its values hold.
 */
fun Bundle.getBundleSize(): Long {
    val parcel = Parcel.obtain()
    return try {
        //Parcel为Android中序列化的类，下面是将bundle写入Parcel，然后直接返回数据长度
        parcel.writeBundle(this)
        parcel.dataSize().toLong()
    } finally {
        // Runs in finally so the Parcel taken from the pool goes back even if writeBundle throws,
        // for example on a value it cannot write.
        parcel.recycle()
    }
}
