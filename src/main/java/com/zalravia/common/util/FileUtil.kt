/*
 * Builds directory paths under one shared root folder, creating them on demand, and offers helpers
 * to write bytes or strings to files, read files back as bytes or text, delete files and directory
 * trees, hash files with MD5 and form resource URIs. Most path helpers start from
 * getDefaultResourcePath, append parentFileName and an optional child path, then call mkdirs when
 * the folder is missing. Deletion goes through delete, deleteDirectory and deleteFile, with
 * deleteDirectory recursing into subfolders and stopping at the first failure. Most read and write
 * helpers catch and print exceptions, then return null, an empty string or a partial result
 * instead of throwing; readFileToString instead lets IOException reach the caller.
 */
package com.zalravia.common.util

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.Environment
import com.coremedia.iso.Hex
import com.zalravia.common.CommonApplication
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.security.MessageDigest

object FileUtil {
    /**
     * Every directory helper below appends this folder name, so all of them resolve inside the
     * same tree, for example <root>/com_lanren_data/record.
     */
    val parentFileName = "com_lanren_data"//主文件路徑
    //获取文件的默认存储路径
    private fun getDefaultResourcePath(): String? {
        var cacheDir: File? = null
        // On Q and later the root is the app's external cache directory, and the result is null
        // when that directory is unavailable; before Q it is the external storage root. Callers
        // concatenate the result directly, so a null root becomes the text "null" at the start of
        // their path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cacheDir = CommonApplication.getApplicationContext()
                .getExternalCacheDir()
            return if (cacheDir != null) {
                cacheDir.getAbsolutePath()
            } else {
                null
            }
        } else {
            cacheDir = Environment.getExternalStorageDirectory()
        }
        return cacheDir.absolutePath
    }

    /**
     * Returns true only when File(path).exists() is true. A null path makes the File constructor
     * throw, and the catch turns that into false.
     */
    fun fileIsExists(path: String?): Boolean {
        try {
            val f = File(path)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }


    fun getExternalStorageDir(): String {
        // Resolves to <root>/com_lanren_data. mkdirs creates any missing parents, and its result
        // is not checked, so the returned path may not exist if creation fails.
        val downloadDir = File(getDefaultResourcePath() + "/" + parentFileName)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * Resolves to the same folder as getExternalStorageDir() with no child path.
     */
    fun getDownloadDir(context: Context): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * The child path may hold several levels: childPath "img/a" yields
     * <root>/com_lanren_data/img/a, and mkdirs creates each missing level.
     */
    fun getExternalStorageDir(childPath: String): String {
        val downloadDir = File(getDefaultResourcePath() + "/" + parentFileName+"/"+childPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }
    /**
     * Same layout as getExternalStorageDir(childPath), but returns the File object instead of its
     * path string.
     */
    fun getAppCacheDirFile(context: Context, childPath: String): File {
        val downloadDir = File(getDefaultResourcePath() + "/" + parentFileName + "/" + childPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir
    }
    /**
     * Unlike most helpers here, this always roots at the external cache directory, whatever the
     * SDK level. If that directory is null, the safe call and the concatenation put the text
     * "null" at the start of the path.
     */
    fun getAppCacheDir(context: Context, childPath: String): String {
        val pathDir = CommonApplication.getApplicationContext()
            .getExternalCacheDir()
        val downloadDir = File(
            pathDir?.getAbsolutePath() + "/" + parentFileName + "/" + childPath
        )
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * Roots at the app's internal cache directory, giving <cacheDir>/com_lanren_data/<childPath>,
     * which lies outside external storage.
     */
    fun getCacheDir(context: Context, childPath: String): String {
        val pathDir = CommonApplication.getApplicationContext()
            .getCacheDir()
        val downloadDir = File(
            pathDir?.getAbsolutePath() + "/" + parentFileName + "/" + childPath
        )
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * Resolves to the same path as getExternalStorageDir(childPath) and getAppFileCacheDir for the
     * same childPath.
     */
    fun getAppFileDir(context: Context, childPath: String): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName + "/" + childPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    fun getAppFileCacheDir(context: Context, childPath: String): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName + "/" + childPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }



    /**
     * materialNo is placed under a fixed dub folder: "M12" gives <root>/com_lanren_data/dub/M12.
     */
    fun getAppDubFileDir(context: Context, materialNo: String): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName + "/dub/" + materialNo)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * Fixed record subfolder, <root>/com_lanren_data/record, created when missing.
     */
    fun getAppRecordFileDir(context: Context): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName + "/record")
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    fun getAppCacheDir(context: Context): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * 根据后辍获取应用目录
     *
     * @param childPath
     * @return
     */
    fun getAppCacheDir(childPath: String): String {
        val downloadDir =
            File(getDefaultResourcePath() + "/" + parentFileName +"/"+ childPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * The local names are swapped: filenew holds oldPath and fileold holds newPath, so the file at
     * oldPath is moved to newPath. renameTo's boolean result is discarded, so the caller gets no
     * success signal.
     */
    fun renameFiles(oldPath: String, newPath: String) {
        val filenew = File(oldPath)
        val fileold = File(newPath)
        filenew.renameTo(fileold)
    }

    /**
     * Builds on getAppCacheDir(context) to give <root>/com_lanren_data/audioCache. getAudioDir
     * resolves to the same folder through getExternalStorageDir().
     */
    fun getAudioAppCacheDir(context: Context): String {
        val downloadDir =
            File(getAppCacheDir(context) + "/" + "audioCache")
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    fun getAudioDir(): String {
        val downloadDir = File(getExternalStorageDir() + "/" + "audioCache")
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * Writes bfile to filePath and replaces any existing content. Exceptions are printed and
     * swallowed, so the caller cannot tell whether the write succeeded.
     */
    fun getFile(bfile: ByteArray, filePath: String) {
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            file = File(filePath)
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos.write(bfile)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (bos != null) {
                try {
                    bos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
    }


    /**
     * Returns null when the file is missing or any read step throws. Otherwise it reads the whole
     * file into one array sized from length().
     */
    fun readFileToByte(file: File): ByteArray? {
        if (!file.exists()) {
            return null
        }
        var randomAccessFile: RandomAccessFile? = null
        var bytes: ByteArray? = null
        try {
            randomAccessFile = RandomAccessFile(file, "r")
            bytes = ByteArray(randomAccessFile.length().toInt())
            randomAccessFile.readFully(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            bytes = null
        } finally {
            // Runs in finally so the handle is released on both the success path and the failure
            // path.
            IOUtils.closeQuietly(randomAccessFile)
        }

        return bytes
    }


    /**
     * Returns false when the path does not exist. A regular file goes to deleteFile, and anything
     * else that exists goes to deleteDirectory, which removes the whole tree.
     */
    fun delete(fileName: String): Boolean {
        val file = File(fileName)
        if (!file.exists()) {
            return false
        }
        return if (file.isFile) {
            deleteFile(fileName)
        } else {
            deleteDirectory(fileName)
        }
    }

    /**
     * 删除单个文件
     *
     * @param fileName
     *
     * @return 单个文件删除成功返回true,否则返回false
     */
    private fun deleteFile(fileName: String): Boolean {
        val file = File(fileName)
        if (file.exists() && file.isFile) {
            return file.delete()
        }
        return false
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dir
     *            要删除的目录的文件路径
     *
     * @return 目录删除成功返回true,否则返回false
     */
    fun deleteDirectory(dir: String): Boolean {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        var dir = dir
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator
        }
        val dirFile = File(dir)
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false
        }
        var flag = true
        // 删除文件夹下的所有文件(包括子目录)
        val files = dirFile.listFiles() ?: return false
        // Entries are deleted in listing order, recursing into subdirectories, and the first
        // failure ends the loop, leaving the remaining entries and this directory in place.
        // Entries that are neither files nor directories are skipped, so the final delete of a
        // non-empty directory then returns false.
        for (i in files.indices) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].absolutePath)
                if (!flag) {
                    break
                }
            } else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath())
                if (!flag) {
                    break
                }
            }
        }
        if (!flag) {
            return false
        }

        // 删除当前目录
        return dirFile.delete()
    }

    /**
     * 删除目录内的文件
     *
     * @param dir
     * 要删除的目录的文件路径
     *
     * @return 目录删除成功返回true,否则返回false
     */
    fun deleteDirectoryFiles(dir: String): Boolean {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        var dir = dir
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator
        }
        val dirFile = File(dir)
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false
        }
        // Unlike deleteDirectory, this keeps the directory itself and deletes only its contents.
        var flag = true
        // 删除文件夹下的所有文件(包括子目录)
        val files = dirFile.listFiles()
        // A null or empty listing skips the loop with flag still true, so both cases return true
        // with nothing deleted.
        if (files != null && files.size > 0) {
            for (i in files.indices) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath())
                    if (!flag) {
                        break
                    }
                } else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i].getAbsolutePath())
                    if (!flag) {
                        break
                    }
                }
            }
        }

        // Holds the result of the last attempt, so true means every attempted entry was removed.
        return flag
    }

    /**
     * Kotlin's toByteArray encodes str as UTF-8. Returns the File on success, and null if opening,
     * writing or closing throws.
     */
    fun getFileFromString(str: String, path: String): File? {
        val bytes = str.toByteArray()
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            file = File(path)
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        } finally {
            // Only bos is closed; closing the buffered stream flushes it and closes fos too. A
            // close failure therefore means buffered bytes may not have reached the file, which is
            // why file is set to null.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    file = null
                }
            }
        }
        return file
    }

    /**
     * Same flow as getFileFromString, but writes the raw bytes unchanged.
     */
    fun getFileFromByte(byte: ByteArray, path: String): File? {
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            file = File(path)
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos.write(byte)
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        } finally {
            if (bos != null) {
                try {
                    bos.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    file = null
                }
            }
        }
        return file
    }

    /**
     * The charset comes from FileEncodeUtil.getEncode. Lines are appended with no separator, so
     * content "a\nb" comes back as "ab". After an IOException, whatever was read so far is
     * returned.
     */
    fun getStringFromFile(file: File): String {
        val sb = StringBuilder()
        var br: BufferedReader? = null
        try {
            br = BufferedReader(
                InputStreamReader(FileInputStream(file), FileEncodeUtil.getEncode(file.path, true))
            )
            var str: String? = ""
            do {
                str = br.readLine()
                if (str != null) {
                    sb.append(str)
                } else {
                    break
                }
            } while (true)
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            if (br != null) {
                try {
                    br.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
        return sb.toString()
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8. Returns "" when opening or
     * reading fails.
     */
    fun getStringFromAssetFile(fileName: String): String {
        try {
            val stream: InputStream =
                CommonApplication.getApplicationContext().getAssets().open(fileName)
            var size: Int
            val buffer = stream.readBytes()
            size = buffer.size
            stream.close()
            return String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Streams the file through MD5 in 8192-byte chunks, so large files are never loaded whole. The
     * 16-byte digest is hex-encoded into 32 characters. Returns "" when the file cannot be opened
     * or read.
     */
    fun getFileMD5(file: File): String {
        var fis: FileInputStream? = null
        var md5Str = ""
        try {
            fis = FileInputStream(file)
            val digest = MessageDigest.getInstance("MD5")
            var len: Int
            val buffer = ByteArray(8192)
            while ((fis.read(buffer).also { len = it }) != -1) {
                digest.update(buffer, 0, len)
            }
            md5Str = Hex.encodeHex(digest.digest())
            LogUtil.d("md5Str:$md5Str")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return md5Str
    }

    fun getResourceUrl(resourceId: Int): String? {
        val result = (ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + CommonApplication.getApplicationContext().getPackageName()
                + "/" + resourceId)
        return result
    }

    fun getAssetResourUrl(fileName: String): String? {
        val result =
            (ContentResolver.SCHEME_FILE
                    + ":///android_asset/" + fileName)
        return result
    }

    /**
     * File.lastModified returns 0 when the path does not exist or cannot be read, so 0 cannot be
     * told apart from a missing file.
     */
    fun getLastModifiedTime(directoryPath: String): Long {
        val file = File(directoryPath)
        return file.lastModified()
    }

    /**
     * Unlike the other readers, this lets IOException from opening or reading reach the caller;
     * only a failure to close is printed.
     */
    @Throws(IOException::class)
    fun readFileToString(file: File?, charsetName: String?): String {
        val sb = StringBuilder()
        var reader: BufferedReader? = null

        try {
            reader = BufferedReader(
                InputStreamReader(FileInputStream(file), charsetName)
            )
            var line: String?
            while (reader.readLine().also({ line = it }) != null) {
                sb.append(line).append("\n")
            }
            if (sb.length > 0) {
                sb.setLength(sb.length - 1) // 移除最后一个换行符
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return sb.toString()
    }
}

/** Top-level form of FileUtil.getAppCacheDir(context), for the callers that import it so. */
fun getAppCacheDir(context: Context): String = FileUtil.getAppCacheDir(context)
