/*
 * Converts bitmaps to Base64 text, byte arrays, local files and entries in the shared image
 * collection, and crops bitmaps by fixed or given fractions of their size. No state is kept
 * between calls; each method works only on the bitmap it receives. Encoders go through
 * Bitmap.compress, using JPEG at quality 30 for Base64 and 100 for files, and PNG for byte arrays
 * and the media store. Croppers return a new bitmap from Bitmap.createBitmap and hand null input
 * back unchanged.
 */
package com.zalravia.common.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtil {

    // 将Bitmap转换成Base64字符串
    @Throws(IOException::class)
    fun bitmapToBase64(bitmap: Bitmap): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        LogUtil.d("bitmapToBase64", "---->bitmapToBase64<----")
        try {
            baos = ByteArrayOutputStream()
            // Quality 30 trades detail for a shorter string; Base64.DEFAULT also inserts line
            // breaks into the output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos)
            baos.flush()
            // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still works
            // and the second close in finally is harmless; an IOException is logged and leaves the
            // result null.
            baos.close()
            val bitmapBytes: ByteArray = baos.toByteArray()
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (baos != null) {
                baos.close()
            }
        }
        return result
    }

    fun base64ToBitmap(base64: String): Bitmap {
        val bytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
        // Base64.decode throws IllegalArgumentException on malformed text, and bytes that are not
        // an image make decodeByteArray return null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    // 将Bitmap转换为字节数组
    fun bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap, mContext: Activity, filePath: String): File {
        LogUtil.d("bitmapToFile", "---->bitmapToFile<----")
        val file = File(filePath)
        var baos: BufferedOutputStream? = null
        try {
            // A missing parent folder makes FileOutputStream throw FileNotFoundException, which
            // the catch logs and rethrows.
            baos = BufferedOutputStream(FileOutputStream(file))
            // compress returns false when encoding fails; raising IOException means a returned
            // File always went through a successful write.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
                throw IOException("Failed to write bitmap to $filePath")
            }
            baos.flush()
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            if (baos != null) {
                baos.close()
            }
        }
        return file
    }

    /**
     * 将 Bitmap 保存到系统相册 (MediaStore)
     *
     * @param context Context
     * @param bitmap  需要保存的图片
     * @param success 成功后的回调
     */
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, success: () -> Unit = {}) {
        // 1. 生成文件名
        val filename = "screenshot_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())}.png"

        // 2. 准备 ContentValues
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // Android 10+ 设置 RELATIVE_PATH，保存到 Pictures/Screenshots
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, so older versions leave the folder
                // choice to the media store.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Screenshots")
            }
        }

        val resolver = context.contentResolver

        // 3. 插入媒体库
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // A null Uri means no row was created; the method returns quietly and success is never
        // called.
        if (uri != null) {
            try {
                // 4. 打开流并保存
                val out = resolver.openOutputStream(uri)
                val written = out?.let {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                } ?: false
                // Closing the stream flushes the PNG bytes; success runs only if the PNG was
                // written and no exception occurred before this point.
                out?.close()
                if (!written) {
                    throw IOException("Failed to write bitmap to $uri")
                }

                // 5. 成功回调
                success()
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting the row on any failure keeps an empty or partial image out of the
                // collection.
                resolver.delete(uri, null, null)
            }
        }
    }

    /**
     * 功能：裁剪位图顶部   (底部保留部分)
     *
     * @param bm
     * @return
     */
    fun cutBitmapBottom(bm: Bitmap?): Bitmap? {
        var bm = bm
        if (bm != null) {
            // Example: height 1000 keeps rows 200 to 989, removing 20% from the top and 1% from
            // the bottom.
            bm = Bitmap.createBitmap(bm, 0, (bm.height * 0.2).toInt(), bm.width, (bm.height * (1 - 0.21)).toInt())
        }
        return bm
    }


    /**
     * 功能：裁剪位图顶部   (底部保留部分)
     *
     * @param bm
     * @return
     */
    fun cutBitmapCenter(bm: Bitmap?): Bitmap? {
        var bm = bm
        if (bm != null) {
            // Example: height 1000 keeps rows 200 to 999, so only the top 20% is removed.
            bm = Bitmap.createBitmap(bm, 0, (bm.height * 0.2).toInt(), bm.width, (bm.height * (1 - 0.2)).toInt())
        }
        return bm
    }

    /**
     * 功能：裁剪位图底部   (顶部保留部分)
     *
     * @param bm
     * @return
     */
    fun cutBitmapTop(bm: Bitmap?): Bitmap? {
        var bm = bm
        if (bm != null) {
            // Example: height 1000 keeps rows 0 to 699.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.width, (bm.height * (1 - 0.3)).toInt())
        }
        return bm
    }

    /**
     * 功能：按偏移比例裁剪位图
     *
     * @param bm
     * @param widthRatio  横向偏移比例（0~1）
     * @param heightRatio 纵向偏移比例（0~1）
     * @return
     */
    fun cutBitmapFromOffset(bm: Bitmap?, widthRatio: Double, heightRatio: Double): Bitmap? {
        var bm: Bitmap? = bm
        if (bm != null) {
            val xoffset: Int = (bm.width * widthRatio).toInt()
            val yoffset: Int = (bm.height * heightRatio).toInt()
            // Another 10% is dropped past the far edge: width 1000 with widthRatio 0.2 starts at x
            // 200, is 700 wide and ends at 899; ratios of 0.9 or more give a size createBitmap
            // rejects with IllegalArgumentException.
            bm = Bitmap.createBitmap(bm, xoffset, yoffset, (bm.width * (1 - widthRatio - 0.1)).toInt(), (bm.height * (1 - heightRatio - 0.1)).toInt())
        }
        return bm
    }

    /**
     * 截取位图的上方部分
     *
     * @param bm    原始位图
     * @param ratio 截取高度与宽度的比例
     * @return 截取后的位图
     */
    fun cutBitmapTop(bm: Bitmap?, ratio: Double): Bitmap? {
        var bm: Bitmap? = bm
        if (bm != null) {
            val originalWidth = bm.width
            val originalHeight = bm.height

            // 计算裁剪宽度和高度
            var cropWidth = originalWidth
            // Height is width times ratio, e.g. 1000 wide with ratio 0.5 keeps the top 500 rows at
            // full width.
            var cropHeight = (originalWidth * ratio).toInt()

            // 如果裁剪高度大于原始高度，调整裁剪宽度
            if (cropHeight > originalHeight) {
                cropHeight = originalHeight
                // A too-short bitmap clamps the height and shrinks the width to keep the ratio,
                // e.g. 1000x800 with ratio 1.0 gives 800x800.
                cropWidth = (originalHeight / ratio).toInt()
            }

            // 如果裁剪宽度大于原始宽度，则取原始宽度
            if (cropWidth > originalWidth) {
                cropWidth = originalWidth
            }

            // 裁剪位图
            bm = Bitmap.createBitmap(bm, (if (cropWidth < originalWidth) (originalWidth - cropWidth) / 2 else 0), 0, cropWidth, cropHeight)
        }
        return bm
    }

}
