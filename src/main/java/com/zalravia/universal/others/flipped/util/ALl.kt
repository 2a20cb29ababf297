/*
 * Small Android helpers that pick a label background from a TextView's text, create and return app
 * folders in the cache and on external storage, build a file-provider authority string, convert
 * bitmaps to and from Base64 JPEG text, write a bitmap to a fixed cache file, and animate progress
 * updates. The helpers do not share state. saveBitmapToFile relies on getAppCacheDir for its
 * target folder, so that folder exists before the file is opened.
 */
package com.zalravia.universal.others.flipped.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64
import android.widget.ProgressBar
import android.widget.TextView

import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 根据标签文字设置背景
 */
fun TextView.setLabelBackground(){
    // The comparison ignores case, so "a1" also gets the blue background; any text other than A1
    // or A2 falls through to the red background.
    when {
        this.text.toString().equals("A1", ignoreCase = true) -> {
            setBackgroundResource(R.drawable.shape_label_bg_blue_radio_2)
        }
        this.text.toString().equals("A2", ignoreCase = true) -> {
            setBackgroundResource(R.drawable.shape_label_bg_green_radio_2)
        }
        else -> {
            setBackgroundResource(R.drawable.shape_label_bg_red_radio_2)
        }
    }
}
/**
 * 获取App的内部缓存文件路径
 */
fun getAppCacheDir(context: Context): String {
    val appCacheDir = File(context.cacheDir.path + "/com_fanzhuan_data")
    // The folder and any missing parents are created on the first call; later calls only run the
    // exists check and return the same path.
    if (!appCacheDir.exists()) {
        appCacheDir.mkdirs()
    }
    return appCacheDir.absolutePath
}
/**
 * 获取SDcard下指定的文件夹
 */
fun getDownloadDir(childPath: String): String {
    // The folder sits under the external storage root, with childPath appended as a subfolder of
    // the fixed base folder.
    val appCacheDir = File(Environment.getExternalStorageDirectory().path + "/com_fanzhuan_data/" + childPath.toString())
    if (!appCacheDir.exists()) {
        appCacheDir.mkdirs()
    }
    return appCacheDir.absolutePath
}
/**
 * Gives the same result as getAuthArityName, e.g. package "a.b" yields "a.b.fileProvider".
 */
fun Context.AUTHARITYNAME(): String{
    return  this.packageName + ".fileProvider"
}
fun getAuthArityName(context: Context): String{
    return context.packageName + ".fileProvider"
}
/**
 * Bitmap转base64
 *
 * @param bitmap  源bitmap
 * @return 转换后的base64字符串
 */
fun bitmapToBase64(bitmap: Bitmap): String? {
   LogUtil.d("bitmapToBase64","---->bitmapToBase64<----")
    var baos: ByteArrayOutputStream? = null //字节数组输出流
    try {
        baos = ByteArrayOutputStream() //创建字节数组输出流
        // Quality 30 of 100 gives a shorter Base64 string at lower image fidelity, and the output
        // is JPEG whatever the source bitmap held.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos) //将Bitmap压缩后写入输出流
        baos.flush()
        baos.close()
        // Closing a ByteArrayOutputStream keeps its buffer, so the bytes can still be read after
        // close.
        val bitmapBytes = baos.toByteArray()//toByteArray()将输出的数据以字节数组返回
        // The DEFAULT flag inserts line breaks in long output; base64ToBitmap decodes with the
        // same flag.
        return Base64.encodeToString(
            bitmapBytes,
            Base64.DEFAULT
        ) //将字节数组编码为base64字符串
    } catch (e: IOException) {
        e.printStackTrace() //打印异常信息
    } finally {
        if (baos != null) {
            baos.close() //关闭字节数组输出流
        }
    }
    // Reached only when an IOException was caught above.
    return null
}
/*
   * base64转为bitmap
   *
   * @param base64
   *            base64编码
   * @return bitmap
   */
fun base64ToBitmap(base64: String): Bitmap? {
    val bitmapBytes = Base64.decode(base64,Base64.DEFAULT)
    // decodeByteArray returns null when the bytes are not a decodable image, which is why the
    // return type is nullable.
    return BitmapFactory.decodeByteArray(bitmapBytes,0,bitmapBytes.size)
}
/**
 * 缓存图片的保存
 * Bitmap保存为文件
 * @param bitmap bitmap
 * @return File
 */
fun saveBitmapToFile(bitmap: Bitmap,mContext: Activity): File {
    LogUtil.d("bitmapToFile","---->bitmapToFile<----")
    // The fixed name means each call overwrites the previous file, and its content is JPEG despite
    // the .png name.
    val file = File(getAppCacheDir(mContext), "feedback.png")
    var bos: BufferedOutputStream? = null
    try {
        //创建带缓冲的文件输出流
        bos = BufferedOutputStream(FileOutputStream(file))
        //以JPEG格式、质量100压缩Bitmap并写入输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush() //通过flush()把缓冲区中剩下的数据全部写出
        bos.close()
    } catch (e: IOException) {
        e.printStackTrace() //printStackTrace()的作用是打印异常类名及原因和出现在程序中的位置
    } finally {
        if (bos != null) {
            bos.close()
        }
    }
    // The File is returned even when writing failed, so callers cannot tell success from the
    // return value alone.
    return file
}

/**
 * 采用默认的动画，显示顺滑的进度条
 * @param num Int
 */
fun ProgressBar.mSetProgress(num: Int){
    // The two-argument setProgress animates the bar to num instead of jumping straight to it.
    this.setProgress(num,true)
}
