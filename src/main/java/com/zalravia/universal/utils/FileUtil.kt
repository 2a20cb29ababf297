/*
 * Helpers for the program's download folder: they build paths under
 * SdCardUtils.getSecondExterPath() plus a fixed folder name, check and delete downloaded subtitle
 * and audio pairs, and parse subtitle files into LrcEntity lists of English and Chinese lines.
 * getElrivioMessageUnderType picks a parser from the extension that gettype returns. The LRC and
 * SRT parsers read the file text through AppUtils.getEncryptFileString, split it into lines, and
 * use retrunPosition or isChinese to separate the two languages. The same path builders feed the
 * delete, exists and course-list helpers, and the remaining helpers unzip archives, copy asset
 * trees and split words into position-tagged segments. Only getFileSize keeps instance state.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.universal.base.BaseUI
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.utils.encrypt.AppUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Pattern
import java.util.zip.ZipFile

/**
 * Only getFileSize and its two counters are instance members; everything else sits in the
 * companion object and is called statically.
 */
class FileUtil {


    /**
     * Walks a directory tree recursively, adding to totalFolder for each directory and to
     * totalFile for each plain file it meets. The counters live on the instance and are never
     * reset, so a second call on the same object adds to the first call's totals. The returned
     * value is the file count so far, not a byte size.
     */
    fun getFileSize(folder: File): Long {
        if (folder.isDirectory) {
            // Each directory reached, including the starting one, adds one to the folder count.
            totalFolder++
            val files = folder.listFiles()
            for (file in files) {
                if (file.isDirectory) {
                    // The return value of the recursive call is dropped; its work reaches the
                    // caller only through the shared counters.
                    getFileSize(file) //如果是文件夹递归
                } else {
                    totalFile++
                    file.length()
                }
            }
        } else {
            // A path that is not a directory, whether a plain file or a missing path, returns 1
            // without touching either counter.
            return 1
        }
        // Reports the accumulated file count, which includes files counted by earlier calls on
        // this instance.
        return totalFile.toLong()
    }

    /**
     * Starts at 0 and only grows, once per directory visited by getFileSize.
     */
    var totalFolder = 0//总文件夹数目

    /**
     * Starts at 0 and only grows, once per non-directory entry found inside a visited directory.
     */
    var totalFile = 0//总文件数目

    companion object {
        /**
         * The folder name placed between the external storage path and the prefix in every
         * getFormedDownloadPath overload.
         */
        private const val download_path = "ElrivioEnglish"
        /**
         * Copies file into target byte for byte. Any exception is printed and swallowed, so the
         * caller gets no signal when the copy fails.
         */
        fun copyFile(context: Context, file: File, target: File) {
            try {

                // 读入原文件
                var fs = FileInputStream(file)
                var fos = FileOutputStream(target)
                // len holds the count from the latest read; the loop stops when read returns -1 at
                // end of stream.
                var len = -1;
                // The copy moves at most 1024 bytes per pass, and write uses len so a short final
                // chunk is not padded.
                val buffer = ByteArray(1024)
                // 读取文件内容:
                while (fs.read(buffer).also { len = it } != -1) {
                    // 写入到输出流中:
                    fos.write(buffer, 0, len)
                }
                // Both streams are closed only after the loop has reached end of stream.
                fs.close()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the extension, with its dot, of the part before the first '?', or "" when str is
         * null or empty or has no '?'. For "host/a/b.lrc?v=2" the split on '?' gives
         * ["host/a/b.lrc", "v=2"], then the split on '.' ends in "lrc", so the result is ".lrc".
         * For "b.lrc" with no '?' the result is "".
         */
        fun gettype(str: String?): String {
            if (str.isNullOrEmpty()) {
                return ""
            } else {
                // The regex split keeps a trailing empty piece, so "b.mp3?" still gives two parts
                // and yields ".mp3".
                var spliStrings = str.split("\\?".toRegex()).toTypedArray()
                var last = ""
                // With fewer than two parts there is no '?' in the string, and last stays "".
                if (spliStrings.size >= 2) {
                    var spliSubStrings = spliStrings[0].split("\\.".toRegex()).toTypedArray()
                    // Takes whatever follows the final dot. If the first part has no dot at all,
                    // the whole part becomes the "extension", so "abc?x" gives ".abc".
                    last = "." + spliSubStrings[spliSubStrings.size - 1]
                }
                return last
            }
        }


        /**
         * Returns true only when a File can be built from path and it exists. A null path makes
         * the File constructor throw NullPointerException, which the catch turns into false.
         */
        @JvmStatic
        fun fileIsExist(path: String?): Boolean {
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

        /**
         * 本程序是否已经被下载到了本地
         */
        @JvmStatic
        fun programItemIsDownload(entity: CategoryProgramItemEntity.DatasBean): Boolean {
            // An item counts as downloaded only when both its subtitle file and its audio file
            // exist. Each path is prefix/filename plus the extension that gettype takes from the
            // lrc or mp3 field; an empty extension means the bare filename is checked.
            return fileIsExist(getFormedDownloadPath(entity.prefix, entity.filename, entity.lrc)) && fileIsExist(
                getFormedDownloadPath(
                    entity.prefix,
                    entity.filename,
                    entity.mp3
                )
            )
        }

        /**
         * Returns the total size in megabytes as a Double. Each file's byte length is divided by
         * 1024 twice before being summed. For example, three files of 524288 bytes give 0.5 each,
         * so 1.5 in all. A missing path gives 0.0.
         */
        fun getDirSize(file: File): Double {
            var size = 0.0
            if (file.exists()) {
                if (file.isDirectory()) {
                    for (child in file.listFiles()) {
                        size += getDirSize(child)
                    }
                } else {
                    val length = file.length()
                    size = length.toDouble() / 1024 / 1024 // 字节-->mb
                }
            }
            return size
        }


        /**
         *   根据文件获得List_message
         */
        private fun getLRCMessageEntity(type: Int?, prefix: String, filename: String): LrcEntity? {
            // filename must already carry its extension, since this overload uses the two-argument
            // path builder without gettype. The file's text comes from
            // AppUtils.getEncryptFileString and is parsed by the String overload below.
            val path = getFormedDownloadPath(prefix, filename)
            val contentString = AppUtils.getEncryptFileString(File(path))
            return getLRCMessageEntity(type, contentString)
        }

        /**
         *   根据文件获得List_message
         */
        @JvmStatic
        fun getLRCMessageEntity(type: Int?, translateString: String?): LrcEntity? {
            // A null text gives a null result instead of an empty entity.
            translateString ?: run {
                return null
            }
            var isWineNeed = false
            // Types 1 and 101 turn on isWineNeed. This flag appends ":000" to start tags that lack
            // a fraction and selects the longer open-end marker "99:99:99:00".
            if (type != null && (type == 1 || type == 101))
                isWineNeed = true
            // Turning each '\r' into '\n' makes CRLF text split into real lines plus empty ones,
            // and the empty lines are skipped below.
            var contentString = translateString.replace("\r", "\n")
            var splitString = contentString.split("\\n".toRegex()).toTypedArray()

            var lrcEntity = LrcEntity()
            var list_message = ArrayList<LrcEntity.BaseMessageEntity>()
            // Counts the messages that end up with non-empty Chinese text; the quarter test at the
            // end uses it.
            var Chinese_Account = 0
            for (i_split in 0 until splitString.size) {
                // Empty lines produce no message and do not reach the Chinese counter.
                if ("" != splitString[i_split]) {
                    var message = LrcEntity.BaseMessageEntity()
                    //判断是否是以[开头的歌词
                    if (!splitString[i_split].startsWith("[")) {
                        //如果是普通的LRC的话，直接是取得显示为 英文 中文
                        val returnPositionString = retrunPosition(splitString[i_split])

                        //去除首尾空格
                        var text = returnPositionString[0]
                        // Trims characters with code <= 32 from both ends. While en is 0, st moves
                        // right past whitespace; once a non-space is found, en becomes 1 and end
                        // moves left. For "  hi \t", st stops at 2 and end at 3, giving "hi". An
                        // all-blank string pushes st past end and gives "", and an empty string
                        // skips the loop with end = -1, giving subSequence(0, 0) = "".
                        var en = 0
                        var st = 0
                        var end = text.length - 1
                        while (st <= end) {
                            var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                            if (en == 0) {
                                if (!first) {
                                    en = 1
                                } else {
                                    st++
                                }
                            } else {
                                if (!first) {
                                    break
                                } else {
                                    end--
                                }
                            }
                        }
                        // Lines without a time tag get no time_start or time_end; only the two
                        // text halves are set.
                        message.english = text.subSequence(st, end + 1).toString()

                        //去除首尾空格
                        text = returnPositionString[1]
                        en = 0
                        st = 0
                        end = text.length - 1
                        while (st <= end) {
                            var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                            if (en == 0) {
                                if (!first) {
                                    en = 1
                                } else {
                                    st++
                                }
                            } else {
                                if (!first) {
                                    break
                                } else {
                                    end--
                                }
                            }
                        }
                        message.chinese = text.subSequence(st, end + 1).toString()

                        // A line whose two trimmed halves are both empty is not kept.
                        if (!TextUtils.isEmpty(message.english) || !TextUtils.isEmpty(message.chinese)) {
                            list_message.add(message)
                        }

                    } else {
                        //以时间标签开头的歌词行，格式如 [00:03.18]歌词
                        var split = splitString[i_split].split("]".toRegex(), 2).toTypedArray()
                        if (2 == split.size) {
                            var isContainsPoint = false
                            // A tag with both ':' and '.' counts as having a fraction; such tags
                            // never get ":000" and close with the short "99:99:99" marker.
                            if (split[0].contains(":") && split[0].contains(".")) {
                                isContainsPoint = true
                            }
                            // Only the first two dot-separated pieces are kept, joined by ':'. For
                            // "[00:03.18" this gives "[00:03:18".
                            var split0 = split[0].split("\\.".toRegex()).toTypedArray()
                            if (split0.size >= 2) {
                                split[0] = split0[0] + ":" + split0[1]
                            }

                            // Removing '[' and turning any remaining '.' into ':' yields
                            // "00:03:18" in the example, which is then trimmed like the text
                            // halves.
                            var text = split[0].replace("[", "").replace(".", ":")
                            var en = 0
                            var st = 0
                            var end = text.length - 1
                            while (st <= end) {
                                var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                if (en == 0) {
                                    if (!first) {
                                        en = 1
                                    } else {
                                        st++
                                    }
                                } else {
                                    if (!first) {
                                        break
                                    } else {
                                        end--
                                    }
                                }
                            }
                            var middle =text.subSequence(st, end + 1).toString()

                            // For "[00:03]Hi" with type 1, middle becomes "00:03:000"; the same
                            // line with type 0 keeps "00:03".
                            if (isWineNeed && !isContainsPoint) {
                                middle += ":000"
                            }
                            message.time_start = middle

                            // retrunPosition always returns a two-element array of non-null
                            // strings, so both halves below are read from it.
                            val returnPositionString = retrunPosition(split[1])
                            if (returnPositionString != null) {
                                if (returnPositionString.size == 2) {
                                    //去除首尾空格
                                    text = returnPositionString[0]
                                    en = 0
                                    st = 0
                                    end = text.length - 1
                                    while (st <= end) {
                                        var first =
                                            if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                        if (en == 0) {
                                            if (!first) {
                                                en = 1
                                            } else {
                                                st++
                                            }
                                        } else {
                                            if (!first) {
                                                break
                                            } else {
                                                end--
                                            }
                                        }
                                    }
                                    message.english = text.subSequence(st, end + 1).toString()

                                    //去除首尾空格
                                    text = returnPositionString[1]
                                    en = 0
                                    st = 0
                                    end = text.length - 1
                                    while (st <= end) {
                                        var first =
                                            if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                        if (en == 0) {
                                            if (!first) {
                                                en = 1
                                            } else {
                                                st++
                                            }
                                        } else {
                                            if (!first) {
                                                break
                                            } else {
                                                end--
                                            }
                                        }
                                    }
                                    message.chinese = text.subSequence(st, end + 1).toString()
                                }
                            }

                            // A tagged line counts only when at least one of its halves is
                            // non-empty. A tag with no text does not become a message and does not
                            // close the previous one.
                            if (!TextUtils.isEmpty(message.english) || !TextUtils.isEmpty(message.chinese)) {
                                list_message.add(message)
                                // Each new message closes the one before it. With lines at
                                // 00:03:18 and 00:07:02, the first gets time_end "00:07:02", and
                                // the second keeps the open marker until another message follows.
                                if (list_message.size > 1) {
                                    list_message[list_message.size - 2].time_end = message.time_start.replace(".", ":")
                                }
                                // The newest message gets the open end marker, and the next
                                // message added replaces it through the line above.
                                list_message[list_message.size - 1].time_end = if (isWineNeed && !isContainsPoint) "99:99:99:00" else "99:99:99"
                            }
                        }
                    }

                    // Both branches reach this count, so tagged and untagged lines add to the
                    // Chinese total in the same way.
                    if (!TextUtils.isEmpty(message.chinese)) {
                        Chinese_Account++
                    }

                }
            }
            lrcEntity.list_message = list_message
            // ECStatus_EC is chosen when Chinese messages make up at least a quarter of the list,
            // using integer division. With 10 messages, 10 / 4 = 2, so two Chinese lines are
            // enough. With 3 messages, 3 / 4 = 0, so even none is enough, and an empty list also
            // gets ECStatus_EC.
            if (Chinese_Account >= (list_message.size) / 4) {
                lrcEntity.setECStatus(LrcEntity.ECStatus_EC)
            } else {
                lrcEntity.setECStatus(LrcEntity.ECStatus_E)
            }
            return lrcEntity
        }

        /**
         * Parses an SRT file into one message per block that has a timing line. The timing line
         * gives both times, and every later line in the block goes to the Chinese or the English
         * text. filename must already include its extension. The non-null assertion below throws
         * if the file text comes back null.
         */
        private fun getSRTMessageEntity(prefix: String, filename: String): LrcEntity {
            var path = getFormedDownloadPath(prefix, filename)
            var contentString = AppUtils.getEncryptFileString(File(path))

            BaseUI.showDefaultTag(contentString)
            // 先通过 回车的问题来判断分段
            var splitString = contentString!!.split("\\n\\n".toRegex()).toTypedArray()
            if (splitString.size == 1) {
                //如果没有 \n\n 分段，则按 \r\n\r\n 分段
                splitString = contentString.split("\\r\\n\\r\\n".toRegex()).toTypedArray()
            }
            var lrcEntity = LrcEntity()
            var list_message = ArrayList<LrcEntity.BaseMessageEntity>()
            // Plays the same role as Chinese_Account in the LRC parser: it counts kept messages
            // with Chinese text.
            var age = 0
            for (index in 0 until splitString.size) {
                // '\r' is removed so each block splits cleanly on '\n' whatever the line ending.
                val itemString = splitString[index].replace("\r", "")
                var splitItem = itemString.split("\\n".toRegex()).toTypedArray()
                BaseUI.showDefaultTag(splitString[index])
                if (splitItem != null) {
                    // Each block gets one message object, and the block's timing line and text
                    // lines fill it.
                    var message = LrcEntity.BaseMessageEntity()
                    // The index line and any line before the timing line are passed over; only a
                    // line containing "-->" starts filling the message.
                    for (j in 0 until splitItem.size) {
                        //判断是否有箭头-->
                        if (splitItem[j].contains("-->")) {
                            //有箭头-->则是第二行，包含了时间
                            var items = splitItem[j].split("-->".toRegex()).toTypedArray()
                            // The timing line must split into exactly two sides, so a line holding
                            // "-->" twice is ignored.
                            if (items.size == 2) {

                                //去除首尾空格
                                var text = items[0]
                                var en = 0
                                var st = 0
                                var end = text.length - 1
                                while (st <= end) {
                                    var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                    if (en == 0) {
                                        if (!first) {
                                            en = 1
                                        } else {
                                            st++
                                        }
                                    } else {
                                        if (!first) {
                                            break
                                        } else {
                                            end--
                                        }
                                    }
                                }
                                // SRT uses a comma before milliseconds, so "00:00:01,500" becomes
                                // "00:00:01:500", matching the colon form used by the LRC parser.
                                message.time_start = text.subSequence(st, end + 1).toString().replace(",", ":")

                                //去除首尾空格
                                text = items[1]
                                en = 0
                                st = 0
                                end = text.length - 1
                                while (st <= end) {
                                    var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                    if (en == 0) {
                                        if (!first) {
                                            en = 1
                                        } else {
                                            st++
                                        }
                                    } else {
                                        if (!first) {
                                            break
                                        } else {
                                            end--
                                        }
                                    }
                                }
                                message.time_end = text.subSequence(st, end + 1).toString().replace(",", ":")

                                //判断下一行是否存在
                                if (splitItem.size - 1 - j >= 1) {
                                    var message_c = ""
                                    var message_e = ""
                                    // Each following line goes entirely to one language. A line
                                    // with any character from U+4E00 to U+9FA5 is appended to the
                                    // Chinese text with no separator; any other line is appended
                                    // to the English text after a space. So "Hello" then "world"
                                    // give " Hello world", whose leading space the trim removes,
                                    // and a mixed line such as "Hi 你好" goes wholly to Chinese.
                                    for (k in j + 1 until splitItem.size) {
                                        //判断英文还是中文
                                        if (isChinese(splitItem[k])) {
                                            //中文
                                            message_c += splitItem[k]
                                        } else {
                                            //英文
                                            message_e += " " + splitItem[k]
                                        }
                                    }

                                    //去除首尾空格
                                    text = message_c
                                    en = 0
                                    st = 0
                                    end = text.length - 1
                                    while (st <= end) {
                                        var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                        if (en == 0) {
                                            if (!first) {
                                                en = 1
                                            } else {
                                                st++
                                            }
                                        } else {
                                            if (!first) {
                                                break
                                            } else {
                                                end--
                                            }
                                        }
                                    }
                                    // The Chinese text is set before the English text here, the
                                    // reverse of the LRC branch; the two fields are independent.
                                    message.chinese = text.subSequence(st, end + 1).toString()

                                    //去除首尾空格
                                    text = message_e
                                    en = 0
                                    st = 0
                                    end = text.length - 1
                                    while (st <= end) {
                                        var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                                        if (en == 0) {
                                            if (!first) {
                                                en = 1
                                            } else {
                                                st++
                                            }
                                        } else {
                                            if (!first) {
                                                break
                                            } else {
                                                end--
                                            }
                                        }
                                    }
                                    message.english = text.subSequence(st, end + 1).toString()

                                    // A block is kept only if some text survives trimming, and
                                    // only kept blocks with Chinese add to age.
                                    if (!TextUtils.isEmpty(message.english) || !TextUtils.isEmpty(message.chinese)) {
                                        list_message.add(message)
                                        if (!TextUtils.isEmpty(message.chinese)) {
                                            age++
                                        }
                                    }
                                }

                            }

                        }
                    }
                }

            }

            // Same quarter threshold as in the LRC parser: 8 messages need at least 2 with Chinese
            // to get ECStatus_EC.
            if (age >= (list_message.size) / 4) {
                lrcEntity.setECStatus(LrcEntity.ECStatus_EC)
            } else {
                lrcEntity.setECStatus(LrcEntity.ECStatus_E)
            }
            BaseUI.showDefaultTag(list_message.toString())
            lrcEntity.list_message = list_message
            return lrcEntity
        }

        /**
         * 返回一个数组
         * 数组的[0] 为英文 ,并且这里既有可能是空哦
         * 数组的[1] 为中文 ,并且这里既有可能是空哦
         */
        fun retrunPosition(str: String): Array<String> {
            // Trims str, then splits it at the first character from U+4E00 to U+9FA5: index 0
            // holds the text before it, and index 1 holds it and the rest. An opening bracket or
            // quote just before it moves into the Chinese half, and so does a run of digits just
            // before it. "apple (苹果)" gives ["apple ", "(苹果)"], and "Page 12页" gives ["Page ",
            // "12页"]. Text with no such character gives [text, ""], and text that starts with one
            // gives ["", text]. The English half may keep a trailing space, which callers trim.
            var arrays = Array(2) { "" }
            if (TextUtils.isEmpty(str)) {
                arrays[0] = ""
                arrays[1] = ""
                return arrays
            }
            //去除首尾空格
            var text = str
            var en = 0
            var st = 0
            var end = text.length - 1
            while (st <= end) {
                var first = if (en == 0) text[st].code <= 32 else text[end].code <= 32
                if (en == 0) {
                    if (!first) {
                        en = 1
                    } else {
                        st++
                    }
                } else {
                    if (!first) {
                        break
                    } else {
                        end--
                    }
                }
            }
            var re = text.subSequence(st, end + 1).toString()

            // 正则,用于判断是不是汉字
            val pat = Pattern.compile("[\u4e00-\u9fa5]+")
            //获取字符串中文和中文开始的位置和结束的位置

            for (i in 0 until re.length) {
                val matcher = pat.matcher("" + re[i])
                if (matcher.matches()) {
                    //获取中文开始的位置,遍历判断这个汉字前面是不是括号 如果是 则在往前挪一个位置
                    var start = i
                    if (start != 0) {
                        if ('(' == re[start - 1] ||
                            '（' == re[start - 1] ||
                            '《' == re[start - 1] ||
                            '【' == re[start - 1] ||
                            '“' == re[start - 1]
                        ) {
                            // The bracket at start - 1 goes to the Chinese half; start itself is
                            // not moved.
                            arrays[0] = re.substring(0, start - 1)
                            arrays[1] = re.substring(start - 1, re.length)
                        } else {
                            arrays[0] = re.substring(0, start)
                            arrays[1] = re.substring(start, re.length)
                        }
                        //然后判断这个汉字前面是不是数字
                        if ('0' <= re[start - 1] && re[start - 1] <= '9') {
                            start -= 1;
                            // Walks left over consecutive digits and may stop at -1; adding 1 back
                            // gives the first digit's index. "12个" gives start 0, so the result is
                            // ["", "12个"].
                            while (start > -1 && ('0' <= re[start] && re[start] <= '9')) {
                                start -= 1;
                            }
                            start += 1;
                            arrays[0] = re.substring(0, start)
                            arrays[1] = re.substring(start, re.length)
                        }
                    } else {
                        arrays[0] = ""
                        arrays[1] = re
                    }

                    return arrays
                }
            }

            // Reached only when no character in the trimmed text falls in the range.
            arrays[0] = re
            arrays[1] = ""
            return arrays
        }

        /**
         * 判断是否含有中文
         *
         */
        fun isChinese(str: String): Boolean {
            // 正则,用于判断是不是汉字
            val pat = Pattern.compile("[\u4e00-\u9fa5]+")
            // Returns true as soon as one character falls in U+4E00 to U+9FA5; an empty string
            // returns false.
            for (index in str.indices) {
                if (pat.matcher("" + str[index]).matches()) {
                    return true
                }
            }
            return false
        }


        /**
         * 删除某一个文件
         */
        fun deleteSingleFile(prefix: String?, filename: String?, lrc: String?, mp3: String?) {
            // Builds the subtitle and audio paths from prefix, filename and the extensions gettype
            // finds in lrc and mp3, then deletes whichever of the two exists. A missing file is
            // skipped without error.
            val path_lrc = getFormedDownloadPath(prefix, filename, lrc)
            val path_mp3 = getFormedDownloadPath(prefix, filename, mp3)
            val file_lrc = File(path_lrc)
            val file_mp3 = File(path_mp3)
            if (file_lrc.exists()) {
                file_lrc.delete()
            }
            if (file_mp3.exists()) {
                file_mp3.delete()
            }
        }

        /**
         * 删除某一个文件
         * @param bean
         */
        @JvmStatic
        fun deleteSingleFile(
            bean: CategoryProgramItemEntity.DatasBean
        ) {
            // Same two deletions as the overload above, with the four values read from the bean.
            val path_lrc = getFormedDownloadPath(bean.prefix, bean.filename, bean.lrc)
            val path_mp3 = getFormedDownloadPath(bean.prefix, bean.filename, bean.mp3)
            val file_lrc = File(path_lrc)
            val file_mp3 = File(path_mp3)
            if (file_lrc.exists()) {
                file_lrc.delete()
            }
            if (file_mp3.exists()) {
                file_mp3.delete()
            }
        }

        /**
         * 删除 prefix 下面的文件夹，包括文件夹里的 mp3 和 lrc
         */
        fun deleteDir(prefix: String) {
            // Removes the prefix folder under the download root: plain files first, subfolders
            // through deleteDirPath, then the folder itself. A missing path or a non-directory
            // returns without doing anything.
            val path = getFormedDownloadPath(prefix)
            val dir = File(path)
            if (dir == null || !dir.exists() || !dir.isDirectory) return
            for (file in dir.listFiles()) {
                if (file.isFile) {
                    file.delete() // 删除所有文件
                } else if (file.isDirectory) {
                    deleteDirPath(file.absolutePath) // 递规的方式删除文件夹
                }
            }
            // File.delete only removes an empty directory, so the contents must be cleared first
            // for this call to succeed.
            dir.delete() // 删除目录本身
        }

        /**
         * 删除 path 下面的文件夹，包括文件夹里的文件
         */
        @JvmStatic
        fun deleteDirPath(path: String?) {
            // Recursively deletes path: files first, then each subfolder through a recursive call,
            // then the now-empty directory. A missing path or a non-directory is left alone.
            val dir = File(path)
            if (dir == null || !dir.exists() || !dir.isDirectory) return
            for (file in dir.listFiles()) {
                if (file.isFile) {
                    file.delete() // 删除所有文件
                } else if (file.isDirectory) {
                    deleteDirPath(file.absolutePath) // 递规的方式删除文件夹
                }
            }
            dir.delete() // 删除目录本身
        }


        /**
         * Gives the folder for one prefix, such as R/ElrivioEnglish/p when the storage path is R.
         * String concatenation turns a null prefix into the text "null".
         */
        @JvmStatic
        fun getFormedDownloadPath(prefix: String?): String {
            return SdCardUtils.getSecondExterPath() +
                    "/" + download_path + "/" + prefix
        }


        /**
         * Appends the extension taken from lrc. With prefix "p", filename "f" and lrc
         * "x/y.lrc?v=2", the result is R/ElrivioEnglish/p/f.lrc. When gettype returns "", the path
         * ends at the bare filename.
         */
        @JvmStatic
        fun getFormedDownloadPath(prefix: String?, filename: String?, lrc: String?): String {
            return SdCardUtils.getSecondExterPath() +
                    "/" + download_path + "/" +
                    prefix + "/" + filename + gettype(lrc)
        }

        /**
         * 由所学本系内容生成的文件路径如下
         */
        @JvmStatic
        fun getFormedDownloadPath(prefix: String, filename: String): String {
            // Uses filename exactly as given, with no gettype step; the parsers rely on this
            // because their callers append the extension themselves.
            return SdCardUtils.getSecondExterPath() +
                    "/" + download_path + "/" +
                    prefix + "/" + filename
        }


        /**
         * The download root itself, parent of every prefix folder.
         */
        @JvmStatic
        fun getFormedDownloadPath(): String {
            return SdCardUtils.getSecondExterPath() +
                    "/" + download_path
        }


        /**
         * 按照传入的类型, 读取本地的文件,来解析成 LrcEntity
         */
        @JvmStatic
        fun getElrivioMessageUnderType(type: Int?, prefix: String, filename: String, lrc: String?): LrcEntity? {
            // Picks a parser from the extension of lrc. ".lrc" goes to the LRC parser, which
            // receives type, and ".srt" goes to the SRT parser, which ignores type. An empty
            // extension returns null, and so does any other extension, since the comparison is
            // case-sensitive and ".LRC" matches neither branch. The file read is prefix/filename
            // plus that extension.
            var lrcEntity: LrcEntity?
            //1.判断文件类型
            var lrcType = gettype(lrc)

            if (TextUtils.isEmpty(lrcType)) {
                return null;
            }

            // gettype(lrc) is called again below and returns the same value as lrcType, so the
            // path always carries the extension just tested.
            if (lrcType == ".lrc") {
                //如果是 lrc 文件
                lrcEntity = getLRCMessageEntity(type, prefix, filename + gettype(lrc))
                BaseUI.showDefaultTag("this is a LRC file")

            } else if (lrcType == ".srt") {
                //如果是 srt 文件
                lrcEntity = getSRTMessageEntity(prefix, filename + gettype(lrc))
                BaseUI.showDefaultTag("this is a SRT file")
            } else {
                BaseUI.showDefaultTag("文本格式错误")
                return null;
            }

            return lrcEntity

        }

        /**
         * An empty or null lecture returns "" without reading anything. Otherwise lecture only
         * gates the read: the text comes from prefix/filename, with filename used as given.
         */
        @JvmStatic
        fun getLectureContent(prefix: String, filename: String, lecture: String?): String? {
            if (TextUtils.isEmpty(lecture)) {
                return ""
            } else {
                val path = FileUtil.getFormedDownloadPath(prefix, "$filename")
                return AppUtils.getEncryptFileString(File(path))
            }
        }


        /**
         * 判断字符串是否都是英文字母
         */
        @JvmStatic
        fun strIsEnglish(word: String): Boolean {
            // True only if every character is an ASCII letter, so digits, spaces and apostrophes
            // fail. An empty string returns true.
            for (i in 0 until word.length) {
                if (word[i] in 'A'..'Z') continue
                if (word[i] in 'a'..'z') continue
                return false
            }
            return true
        }

        /**
         * 在第一个非英文字母处把字符串拆分为两段
         */
        @JvmStatic
        fun getIntensiveSplite(word: String): Array<String?> {

            // Splits at the first character that is not an ASCII letter: "cat's" gives ["cat",
            // "'s"], and "9lives" gives ["", "9lives"]. If every character is a letter, including
            // for an empty word, both slots stay null.
            val divided = arrayOfNulls<String>(2)

            for (i in 0 until word.length) {
                if (word[i].code in 65..90 || word[i].code in 97..122) continue
                divided[0] = word.substring(0, i)
                divided[1] = word.substring(i, word.length)
                break
            }
            return divided
        }

        /**
         * 按非字母字符拆分字符串，并记录每段的起止位置
         */
        @JvmStatic
        fun getCourseSplite(word: String): List<RecordPositionEntity> {
            // Cuts word into consecutive segments: the leading run of letters and apostrophes, the
            // single separator after it, and then the segments of the remainder found recursively.
            // Offsets run across the whole word, so each pos_start equals the previous pos_end and
            // the contents join back into word. "don't go!" gives "don't" 0–5, " " 5–6, "go" 6–8
            // and "!" 8–9.
            val list = ArrayList<RecordPositionEntity>()
            for (i in 0 until word.length) {
                // The apostrophe counts as part of a word here, unlike in getIntensiveSplite, so
                // "don't" stays whole.
                if (word[i].code in 65..90 || word[i].code in 97..122 || word[i] == '\'') continue
                val entity = RecordPositionEntity()
                var index = i
                //判断是否有效
                var content = word.substring(0, index)
                if (!TextUtils.isEmpty(content)) {
                    entity.run {
                        this.content = content
                        // Continuing from the previous segment's end keeps offsets relative to the
                        // original word.
                        pos_start = if (list.size != 0) list[list.size - 1].pos_end else 0
                        pos_end = pos_start + (this.content?.length ?: 0)
                    }
                    list.add(entity)
                }
                // ++index moves past the separator, so this takes exactly one character and leaves
                // index at the start of the remainder.
                content = word.substring(index, ++index)
                if (!TextUtils.isEmpty(content)) {
                    val entity2 = RecordPositionEntity()
                    entity2.run {
                        this.content = content
                        pos_start = if (list.size != 0) list[list.size - 1].pos_end else 0
                        pos_end = pos_start + (this.content?.length ?: 0)
                    }
                    list.add(entity2)
                }
                content = word.substring(index, word.length)
                if (!TextUtils.isEmpty(content)) {
                    // The recursive call numbers offsets from 0 within the remainder; only each
                    // piece's content is kept, and its offsets are rebuilt from this list.
                    getCourseSplite(content).forEach {
                        val entity3 = RecordPositionEntity()
                        entity3.run {
                            this.content = it.content
                            pos_start = if (list.size != 0) list[list.size - 1].pos_end else 0
                            pos_end = pos_start + (this.content?.length ?: 0)
                        }
                        list.add(entity3)
                    }
                }
                // Only the first separator is handled in this loop; the recursion has already
                // covered the remainder.
                break
            }
            // Reached when word has no separator; the whole word becomes one segment from 0 to its
            // length, and an empty word gives one empty segment at 0–0.
            if (list.size == 0){
                val entity = RecordPositionEntity()
                entity.run {
                    this.content = word
                    // The list is empty on this path, so pos_start is always 0 here.
                    pos_start = if (list.size != 0) list[list.size - 1].pos_end else 0
                    pos_end = pos_start + (this.content?.length ?: 0)
                }
                list.add(entity)
            }
            return list
        }


        /**
         * 解压缩功能.
         * 将zipFile文件解压到folderPath目录下.
         *
         * @throws IOException
         */
        @Throws(IOException::class)
        fun upZipFiles(zipFile: File?, folderPath: String) {
            // Creates folderPath if needed, then extracts each entry in order. Every entry name is
            // first checked by checkEntryInsideFolder, and a bad name throws IOException and stops
            // the loop, leaving the entries already written in place. Directory entries become
            // folders, and file entries get their parent folders created and are written over any
            // existing file.
            val desDir = File(folderPath)
            if (!desDir.exists()) {
                desDir.mkdirs()
            }
            val zf = ZipFile(zipFile)

            val entries = zf.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                checkEntryInsideFolder(folderPath, entry.name)
                val ins: InputStream = zf.getInputStream(entry)
                val outPath = (folderPath + File.separator + entry.name).toByteArray(Charsets.UTF_8)
                val desFile = File(String(outPath, Charsets.UTF_8))
                if (entry.isDirectory) {
                    desFile.mkdirs()
                    ins.close()
                    continue
                }

                if (!desFile.exists()) {
                    val fileParentDir = desFile.parentFile
                    if (!fileParentDir.exists()) {
                        fileParentDir.mkdirs()
                    }
                    desFile.createNewFile()
                }
                val out: OutputStream = FileOutputStream(desFile)
                val buffer = ByteArray(1024)
                var realLength: Int
                // The copy stops at a read count of 0 or below, which covers the -1 end-of-stream
                // value.
                while (ins.read(buffer).also { realLength = it } > 0) {
                    out.write(buffer, 0, realLength)
                }
                ins.close()
                out.close()
            }
        }

        /**
         * Extracts the archive into folderPath, which must already exist, since nothing here
         * creates it. Directory entries use mkdir, which makes only one level. File entries go
         * through getRealFileName, which creates their parent folders. The result is always 0 on
         * success, and I/O errors and rejected entry names are thrown to the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun upZipFile(zipFile: File?, folderPath: String): Int {
            //先指定压缩档的位置和档名，建立 ZipFile 对象
            val zipFile1 = ZipFile(zipFile)
            val entries = zipFile1.entries()
            val buffer = ByteArray(1024)

            //循环对压缩档里的每一个档进行解压
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // Runs before anything is written for the entry, so an entry that would leave
                // folderPath throws before any output for it.
                checkEntryInsideFolder(folderPath, entry.name)
                //如果是文件夹，就创建个文件夹
                if (entry.isDirectory) {
                    Log.e("test", "ze.getName() = " + entry.name)
                    val str = "$folderPath/${entry.name}".toByteArray(Charsets.UTF_8)
                    val outPath = String(str, Charsets.UTF_8)
                    Log.e("test", "str = $outPath")
                    val desFile = File(outPath)
                    desFile.mkdir()
                } else {
                    //如果是文件，就先建立一个档案出档
                    Log.e("test", "ze.getName() = " + entry.name)
                    val fileName = getRealFileName(folderPath, entry.name)
                    val bos = BufferedOutputStream(FileOutputStream(fileName))
                    val bis = BufferedInputStream(zipFile1.getInputStream(entry))
                    var readCount: Int
                    while (bis.read(buffer, 0, 1024).also { readCount = it } != -1) {
                        bos.write(buffer, 0, readCount)
                    }
                    bis.close()
                    bos.close()
                }
            }
            // Closing the archive is reached only when every entry succeeded; an exception leaves
            // this call before it.
            zipFile1.close()
            return 0
        }

        /**
         * Canonical paths resolve ".." and symbolic links before comparing. With base "/d/out",
         * entry "a/b.txt" resolves to "/d/out/a/b.txt" and passes, while "../x" resolves to "/d/x"
         * and throws. Adding the separator to base stops a sibling such as "/d/out2/f" from
         * passing the prefix test.
         */
        @Throws(IOException::class)
        private fun checkEntryInsideFolder(folderPath: String, entryName: String) {
            val base = File(folderPath).canonicalFile
            val target = File(base, entryName).canonicalFile
            if (target != base && !target.path.startsWith(base.path + File.separator)) {
                throw IOException("Zip entry is outside of the target dir: $entryName")
            }
        }

        /**
         * Turns a '/'-separated entry name into nested File objects under baseDir and creates the
         * parent folders. For "a/b/c.txt", baseDir/a/b is made and baseDir/a/b/c.txt is returned.
         */
        fun getRealFileName(baseDir: String?, absFileName: String): File {
            val dirs = absFileName.split("/").toTypedArray()
            var ret = File(baseDir)

            if (dirs.size > 1) {
                for (i in 0 until dirs.size - 1) {
                    ret = File(ret, dirs[i])
                }

                if (!ret.exists()) ret.mkdirs()
                ret = File(ret, dirs[dirs.size - 1])
            }
            return ret
        }


        /**
         * 复制 Assets 数据文件夹
         */
        @JvmStatic
        fun copyFilesAssets(context: Context, oldPath: String, newPath: String) {
            // Copies an asset path to newPath. A path whose list is non-empty is treated as a
            // directory and copied child by child through recursion; any other path is opened as a
            // file and written over newPath. Each recursive call has its own try, so a failing
            // child is printed and skipped while its siblings are still copied.
            try {
                val fileNames = context.assets.list(oldPath) //获取assets目录下的所有文件及目录名
                if (fileNames != null && fileNames.size > 0) { //如果是目录 则递归
                    //复制某个目录及目录下的所有子目录和文件
                    val file = File(newPath)
                    file.mkdirs() //如果文件夹不存在，则递归创建
                    for (fileName in fileNames) {
                        copyFilesAssets(context, "$oldPath/$fileName", "$newPath/$fileName")
                    }
                } else { //如果是文件将文件进行复制
                    val `is` = context.assets.open(oldPath)
                    val file = File(newPath)
                    // The parent folders of the target are created before the file, so deep asset
                    // paths can be written into a fresh folder.
                    file.parentFile.mkdirs() //如果文件夹不存在，则递归创建
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    val fos = FileOutputStream(newPath)
                    var len = -1
                    val buffer = ByteArray(1024)
                    while (`is`.read(buffer).also { len = it } != -1) {
                        fos.write(buffer, 0, len) //将字节写入到输出流
                    }
                    // The output is flushed before both streams are closed.
                    fos.flush()
                    `is`.close()
                    fos.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * description: 获取可以展示的课程列表,这些列表中包含音频视频和字幕三种类型
         */

        fun getCourseListData(prefix: String): MutableList<CategoryProgramItemEntity.DatasBean> {
            // Returns the program entries for prefix whose subtitle and audio files both sit in
            // the prefix folder, with names built as filename plus the extension from gettype. The
            // folder must also hold at least one file whose name does not end in .srt or .lrc. A
            // missing folder gives an empty file array, so nothing is returned.
            val list = arrayListOf<CategoryProgramItemEntity.DatasBean>()
            val path = getFormedDownloadPath(prefix)
            val dir = File(path).listFiles() ?: emptyArray<File>()

            IProgramFactory.getInstance().get().getAllList(prefix, "").forEach {
                // Names are compared exactly with the files' names, so a different letter case or
                // a missing extension in the stored fields means no match.
                val lrc = "${it.filename}${gettype(it.lrc)}"
                val mp3 = "${it.filename}${gettype(it.mp3)}"

                var hasClip = false
                var hasLrc = false
                var hasMp3 = false

                for (file in dir) {
                    if (TextUtils.equals(lrc, file.name)) {
                        hasLrc = true
                    }
                    if (TextUtils.equals(mp3, file.name)) {
                        hasMp3 = true
                    }
                    // Any file not ending in .srt or .lrc sets hasClip, the audio file among them.
                    if (file.name.endsWith(".srt") || file.name.endsWith(".lrc")) {
                        continue
                    } else {
                        hasClip = true
                    }
                }
                if (hasMp3 && hasLrc && hasClip) {
                    list.add(it)
                }

            }

            return list

        }
    }

    /**
     * One segment from getCourseSplite: content plus its start and end offsets in the original
     * word, with pos_end equal to pos_start plus the content's length.
     */
    class RecordPositionEntity {
        var content: String? = null
        var pos_start = 0
        var pos_end = 0
    }
}
