/*
 * Builds ffmpeg argument arrays for editing tasks: overlaying an image, adding music, joining
 * videos, mixing timed dub clips into a base audio track, putting audio and video together,
 * extracting audio and speeding it up. Every function holds no state; it gathers tokens in an
 * ArrayList, turns them into Array<String?>, logs the joined command in most cases, and returns it
 * without running anything. The dub builders share one pattern: drop entries whose dubFile is
 * null, add one -i per clip, then build a -filter_complex that delays each clip by its beginTime
 * with adelay and feeds all clips into amix. Some arrays begin with the "ffmpeg" token and others
 * start directly with options.
 */
package com.zalravia.universal.others.flipped.ffmpegCentre

import android.util.Log
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.db.DubbingTab
import com.zalravia.universal.others.flipped.bean.SRTBean
import java.util.Locale

/**
 * A Kotlin object with no fields, so each result depends only on the arguments and the builders
 * can be called in any order.
 */
object FFmpegCommandCentre {
    /**
     * 加图片水印
     */
    fun addImageMark(imageUrl: String, videoUrl: String, outputUrl: String): Array<String?>? {
        // A bare "overlay" puts the image at its default position 0:0, the top-left corner of the
        // video; -y overwrites outputUrl if it already exists.
        return arrayOf("ffmpeg", "-i", videoUrl, "-i", imageUrl, "-filter_complex", "overlay", "-y", outputUrl)
    }

    /**
     * 加音乐
     */
    fun addMusic(musicUrl: String, videoUrl: String, outputUrl: String): Array<String?>? {
        // There is no -map or filter here, so ffmpeg's default stream selection decides which
        // streams from the two inputs reach outputUrl.
        return arrayOf("ffmpeg", "-i", videoUrl, "-i", musicUrl, "-y", outputUrl)

    }

    /**
     * 加字幕水印
     */
    fun addTextMark(imageUrl: String, videoUrl: String, outputUrl: String): Array<String?>? {
        val command = ArrayList<String>()
        command.add("ffmpeg")
        command.add("-i")
        command.add(videoUrl)
        command.add("-i")
        command.add(imageUrl)
        command.add("-filter_complex")
        // This centres the image. For a 1280x720 video and a 200x100 image, the overlay lands at
        // x=(1280-200)/2=540 and y=(720-100)/2=310.
        command.add("overlay=(main_w-overlay_w)/2:(main_h-overlay_h)/2")
        command.add("-y")
        command.add(outputUrl)
        // Copies the list into a nullable array one element at a time, which gives the same result
        // as the toTypedArray calls used elsewhere here.
        val commandArray = arrayOfNulls<String>(command.size)
        for (i in command.indices) {
            commandArray[i] = command[i]
        }
        return commandArray
    }

    /**
     * 拼接视频
     */
    fun concatVideo(_filePath: String, _outPath: String): Array<String?>? {
        val cmd = ArrayList<String>()
        cmd.add("ffmpeg")
        // The concat demuxer reads _filePath as a list of files to join, not as media itself.
        cmd.add("-f")
        cmd.add("concat")
        cmd.add("-i")
        cmd.add(_filePath)
        // Stream copy joins the files without re-encoding, so the listed files need matching
        // codecs and parameters.
        cmd.add("-c")
        cmd.add("copy")
        cmd.add(_outPath)
        val cmdStr: Array<String?> = cmd.toTypedArray()
        var str = ""
        // The logged string joins the tokens with no separator, so it can be read but not pasted
        // back as a command.
        for (s in cmdStr) {
            str += s
        }
        Log.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音转换成视频
     */
    fun dubToMp4(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, sourcrePathVideo: String, outputPath: String): Array<String?>? {
        // Entries without a dubFile are dropped first, so each clip's position in srtList matches
        // its ffmpeg input number. After this step the null checks in the later loops always pass.
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        // Input layout: 0 is the base audio, 1..n are the dub clips in list order, and n+1 is the
        // video. This array has no leading "ffmpeg" token.
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)
        srtList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }
        mCmdList.add("-i")
        mCmdList.add(sourcrePathVideo)
        mCmdList.add("-filter_complex")
        val filter = StringBuilder()
        // Each clip input k is delayed by its beginTime, converted with toInt and read by adelay
        // as milliseconds. The delay is applied to two channels through "T|T", and the result is
        // labelled [sk].
        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index + 1
            if (null != srtBean.dubFile) {
                filter.append("[").append(inputNumber).append("]").append("adelay=")
                        .append(srtBean.beginTime.toInt()).append("|")
                        .append(srtBean.beginTime.toInt()).append("[s").append(inputNumber).append("];")
            }
        }
        // Worked example with clips at 1500 and 4200:
        // "[1]adelay=1500|1500[s1];[2]adelay=4200|4200[s2];[0][s1][s2]amix=3,volume=3[mixout]".
        filter.append("[0]")
        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index + 1
            if (null != srtBean.dubFile) {
                filter.append("[s").append(inputNumber).append("]")
            }
        }
        // amix scales its inputs down by their count, so volume multiplies by the same count, n+1,
        // to raise the level again. The bare value after "amix=" sets the number of inputs.
        filter.append("amix=").append(srtList.size + 1).append(",volume=").append(srtList.size + 1).append("[mixout]")
        mCmdList.add(filter.toString())
        mCmdList.add("-map")
        // The video is the last input, at index n+1; with two clips this reads "3:v".
        mCmdList.add("${srtList.size + 1}:v")
        mCmdList.add("-map")
        mCmdList.add("[mixout]")
        // The video stream is copied untouched while the mixed audio is encoded; -strict -2 allows
        // experimental encoders.
        mCmdList.add("-c:v")
        mCmdList.add("copy")
        mCmdList.add("-y")
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        for (s in cmdStr) {
            str += s
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音转换成视频
     */
    fun dubToMp42(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, sourcrePathVideo: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        // In this layout the dub clips come first as inputs 0..n-1, the base audio is input n, and
        // the video is input n+1.
        srtList.forEach {
            mCmdList.add("-i")
            // The !! cannot throw, because srtList only holds entries whose dubFile is non-null.
            mCmdList.add(it.dubFile!!)
        }

        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        mCmdList.add("-i")
        mCmdList.add(sourcrePathVideo)

        mCmdList.add("-filter_complex")

        val filter = StringBuilder()
        // Labels start at 0 here. With two clips the filter reads
        // "[0]adelay=...[s0];[1]adelay=...[s1];[s0][s1][2]amix=3,volume=3[mixout]".
        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index
            if (null != srtBean.dubFile) {
                filter.append("[").append(inputNumber).append("]").append("adelay=")
                        .append(srtBean.beginTime.toInt()).append("|")
                        .append(srtBean.beginTime.toInt()).append("[s").append(inputNumber).append("];")
            }
        }

        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index
            if (null != srtBean.dubFile) {
                filter.append("[s").append(inputNumber).append("]")
            }
        }

        // The base audio (input n) is appended after the delayed clips, so it is the last amix
        // input rather than the first.
        filter.append("[").append(srtList.size).append("]")

        filter.append("amix=").append(srtList.size + 1).append(",volume=").append(srtList.size + 1).append("[mixout]")
        mCmdList.add(filter.toString())
        mCmdList.add("-map")
        // With n clips the video sits at index n+1, right after the base audio.
        mCmdList.add("${srtList.size + 1}:v")
        mCmdList.add("-map")
        mCmdList.add("[mixout]")
        mCmdList.add("-c:v")
        mCmdList.add("copy")
        mCmdList.add("-y")
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        for (s in cmdStr) {
            // In this log the tokens are separated by spaces, unlike the log in dubToMp4.
            str += "$s "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音转换成视频
     */
    fun dubToMp43(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, sourcrePathVideo: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        // Inputs, filter and mapping match dubToMp42. The only difference is the leading "ffmpeg"
        // token, which does not change ffmpeg's own input numbering.
        mCmdList.add("ffmpeg")

        srtList.forEach {
            mCmdList.add("-i")
            mCmdList.add(it.dubFile!!)
        }

        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        mCmdList.add("-i")
        mCmdList.add(sourcrePathVideo)

        mCmdList.add("-filter_complex")

        val filter = StringBuilder()
        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index
            if (null != srtBean.dubFile) {
                filter.append("[").append(inputNumber).append("]").append("adelay=")
                        .append(srtBean.beginTime.toInt()).append("|")
                        .append(srtBean.beginTime.toInt()).append("[s").append(inputNumber).append("];")
            }
        }

        srtList.forEachIndexed { index, srtBean ->
            val inputNumber = index
            if (null != srtBean.dubFile) {
                filter.append("[s").append(inputNumber).append("]")
            }
        }

        // With no clips the filter becomes "[0]amix=1,volume=1[mixout]" and the video is mapped
        // from "1:v".
        filter.append("[").append(srtList.size).append("]")

        filter.append("amix=").append(srtList.size + 1).append(",volume=").append(srtList.size + 1).append("[mixout]")
        mCmdList.add(filter.toString())
        mCmdList.add("-map")
        mCmdList.add("${srtList.size + 1}:v")
        mCmdList.add("-map")
        mCmdList.add("[mixout]")
        mCmdList.add("-c:v")
        mCmdList.add("copy")
        mCmdList.add("-y")
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun mixAudio(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        mCmdList.add("ffmpeg")

        // Because -vn comes before this -i, it applies to the base input only and ignores any
        // video in it. Inputs are the base audio at 0 and the clips at 1..n.
        mCmdList.add("-vn")
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        srtList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }

        mCmdList.add("-filter_complex")

        // The base track passes through adelay=0|0, which adds no delay, and is boosted to n+1
        // before it is labelled [a].
        val filter = StringBuilder(
                "[0]adelay=0|0,volume=${srtList.size + 1}[a];")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                // Each clip gets volume (n+1)*10 after its delay. With two clips the base plays at
                // 3 and each clip at 30.
                filter.append("[" + inputNumber + "]" + "adelay=" + it.beginTime.toInt() + "|" + it.beginTime.toInt() + ",volume=${(srtList.size + 1) * 10}[a" + inputNumber + "];")
            }
        }

        filter.append("[a]")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[a" + inputNumber + "]")
            }
        }

        // duration=first cuts the mix to the length of the base audio. dropout_transition gives
        // n+1 seconds to readjust volume when a clip ends. amix has no output label, so its output
        // goes to the output file.
        filter.append("amix=inputs=${srtList.size + 1}:duration=first:dropout_transition=${srtList.size + 1}")
        mCmdList.add(filter.toString())
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add("-y")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun mixAudio666(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        mCmdList.add("ffmpeg")

        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        srtList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }

        mCmdList.add("-filter_complex")

        val xx = StringBuilder("")
        srtList.forEachIndexed { index, it ->
            val inputnumber = index + 1
            if (null != it.dubFile) {
                // Uses explicit audio stream specifiers [k:a] and labels each delayed clip
                // [delayak]. String.format fills both channel delays with the same beginTime.
                val filter = String.format(Locale.getDefault(), "[" + inputnumber + ":a]adelay=%d|%d[delaya" + inputnumber + "];", it.beginTime.toInt(), it.beginTime.toInt())
                xx.append(filter)
            }
        }

        // Builds "[0:a][delaya1]...[delayan]amix=..." from srtList's indices. The count matches
        // the delay loop because srtList holds only clips that have a dubFile.
        xx.append("[0:a]" + srtList.indices.joinToString("") { "[delaya${it + 1}]" } + "amix=inputs=${srtList.size + 1}:duration=first:dropout_transition=${srtList.size + 1}")
        mCmdList.add(xx.toString())
        // Encodes with libfaac, which the ffmpeg build in use has to include. There is no volume
        // stage, so amix's scaling by input count stays in the result.
        mCmdList.add("-acodec")
        mCmdList.add("libfaac")
        mCmdList.add("-y")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun mixAudioNoVolume(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        // This array has no leading "ffmpeg" token; inputs follow mixAudio, with the base at 0 and
        // the clips at 1..n.
        mCmdList.add("-vn")
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        srtList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }

        mCmdList.add("-filter_complex")

        // adelay=0|0 leaves the base unchanged and only labels it [a]. No volume filters are
        // applied anywhere in this mix.
        val filter = StringBuilder("[0]adelay=0|0[a];")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[" + inputNumber + "]" + "adelay=" + it.beginTime.toInt() + "|" + it.beginTime.toInt() + "[a" + inputNumber + "];")
            }
        }

        filter.append("[a]")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[a" + inputNumber + "]")
            }
        }

        // Example with one clip at 800:
        // "[0]adelay=0|0[a];[1]adelay=800|800[a1];[a][a1]amix=inputs=2:duration=first:dropout_transition=2".
        filter.append("amix=inputs=${srtList.size + 1}:duration=first:dropout_transition=${srtList.size + 1}")
        mCmdList.add(filter.toString())
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add("-y")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * Two-file overload: amix mixes both inputs, and duration=first makes the output length follow
     * srcFile.
     */
    fun mixAudio(srcFile: String, mixFile: String, targetFile: String): Array<String?>? {
        val command = ArrayList<String>()
        command.add("ffmpeg")
        command.add("-i")
        command.add(srcFile)
        command.add("-i")
        command.add(mixFile)
        command.add("-filter_complex")
        // "${2}" yields the literal 2, so the mix always has two inputs.
        command.add("amix=inputs=${2}:duration=first")
        command.add("-strict")
        command.add("-2")
        // Unlike most builders in this object, no -y is passed before the target.
        command.add(targetFile)

        val commandArray = arrayOfNulls<String>(command.size)
        for (i in command.indices) {
            commandArray[i] = command[i]
        }
        var str = ""
        commandArray.forEach {
            str += "$it"
        }
        Log.d("LOGCAT", "ffmpeg command:$str-" + commandArray.size)
        return commandArray
    }

    /**
     * 配音视频合成音频
     */
    fun mixAudioWithVolume(srtList_: ArrayList<SRTBean>, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        val srtList = ArrayList<SRTBean>()
        srtList_.forEach {
            if (null != it.dubFile) {
                srtList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        // This array has no leading "ffmpeg" token; the base is input 0 and the clips are inputs
        // 1..n.
        mCmdList.add("-vn")
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        srtList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }

        mCmdList.add("-filter_complex")

        val filter = StringBuilder(
                "[0]adelay=0|0,volume=${srtList.size + 1}[a];")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                // Clip volumes count down by position: the clip at index i gets n-i. With three
                // clips the base is at 4 and the clips at 3, 2 and 1.
                filter.append("[" + inputNumber + "]" + "adelay=" + it.beginTime.toInt() + "|" + it.beginTime.toInt() + ",volume=${srtList.size - index}[a" + inputNumber + "];")
            }
        }

        filter.append("[a]")
        srtList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[a" + inputNumber + "]")
            }
        }

        // With no duration option, amix uses its default, the longest input. dropout_transition=0
        // readjusts volume immediately when an input ends.
        filter.append("amix=inputs=${srtList.size + 1}:dropout_transition=0")
        mCmdList.add(filter.toString())
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add("-y")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun videoMergeAudio(sourcrePathVideo: String, sourcrePathAudio: String, outputPath: String): Array<String?>? {

        val mCmdList = ArrayList<String>()

        // This array has no leading "ffmpeg" token; input 0 is the video and input 1 is the audio.
        mCmdList.add("-i")
        mCmdList.add(sourcrePathVideo)

        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        mCmdList.add("-c:v")
        mCmdList.add("copy")

        // The video is copied while the audio is re-encoded to AAC; -strict experimental allows
        // the AAC encoder where it is marked experimental.
        mCmdList.add("-c:a")
        mCmdList.add("aac")

        mCmdList.add("-strict")
        mCmdList.add("experimental")

        // Maps only the first video stream of input 0 and the first audio stream of input 1, so
        // any audio already in the video file is left out.
        mCmdList.add("-map")
        mCmdList.add("0:v:0")

        mCmdList.add("-map")
        mCmdList.add("1:a:0")


        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun videoMergeAudioLansong(sourcrePathVideo: String, sourcrePathAudio: String, outputPath: String): Array<String?>? {

        val mCmdList = ArrayList<String>()

        mCmdList.add("ffmpeg")

        // Here the audio is input 0 and the video is input 1, the reverse of videoMergeAudio,
        // which is why the maps read 0:a and 1:v.
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        mCmdList.add("-i")
        mCmdList.add(sourcrePathVideo)

        mCmdList.add("-map")
        mCmdList.add("0:a")

        mCmdList.add("-map")
        mCmdList.add("1:v")

        // Both streams are copied without re-encoding, so the output container has to accept their
        // codecs as they are.
        mCmdList.add("-acodec")
        mCmdList.add("copy")

        mCmdList.add("-vcodec")
        mCmdList.add("copy")

        // The aac_adtstoasc bitstream filter converts ADTS-framed AAC into the form MP4-family
        // containers store when the audio is copied.
        mCmdList.add("-absf")
        mCmdList.add("aac_adtstoasc")

        mCmdList.add("-y")

        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 分解音频
     */
    fun cutAudioFromVideo(sourcePath: String, targetPath: String): Array<String?>? {
        val mCmdList = ArrayList<String>()

        mCmdList.add("ffmpeg")

        mCmdList.add("-i")
        mCmdList.add(sourcePath)

        // Copies the audio stream as it is and drops the video with -vn. Nothing is re-encoded, so
        // targetPath's container has to suit the source audio codec.
        mCmdList.add("-acodec")
        mCmdList.add("copy")

        mCmdList.add("-vn")

        mCmdList.add("-y")

        mCmdList.add(targetPath)
        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += it
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 加速音频
     */
    fun accelerateVideo(_filePath: String, _outPath: String): Array<String?>? {
        val cmd = ArrayList<String>()
        cmd.add("ffmpeg")
        cmd.add("-i")
        cmd.add(_filePath)
        // Re-encodes the audio to MP3 at 32 kbit/s.
        cmd.add("-ab")
        cmd.add("32k")
        cmd.add("-f")
        cmd.add("mp3")
        cmd.add("-filter:a")
        // atempo=1.3 plays the audio 1.3 times faster without changing pitch, so a 60 s input
        // comes out at about 46.2 s (60/1.3).
        cmd.add("atempo=1.3")
        cmd.add(_outPath)
        val cmdStr: Array<String?> = cmd.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += it
        }
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun mixDubbingAudio(dubbingList_: ArrayList<DubbingTab>, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        // The same null filter as in the SRT builders, applied to DubbingTab entries, keeps each
        // clip's index in step with its input number.
        val dubbingList = ArrayList<DubbingTab>()
        dubbingList_.forEach {
            if (null != it.dubFile) {
                dubbingList.add(it)
            }
        }

        val mCmdList = ArrayList<String>()

        mCmdList.add("ffmpeg")

        mCmdList.add("-vn")
        mCmdList.add("-i")
        mCmdList.add(sourcrePathAudio)

        dubbingList.forEach {
            val dubFile = it.dubFile
            if (null != dubFile) {
                mCmdList.add("-i")
                mCmdList.add(dubFile)
            }
        }

        mCmdList.add("-filter_complex")

        // Volumes here are fixed: the base at 10 and every clip at 60, whatever the clip count,
        // unlike mixAudio where they grow with n.
        val filter = StringBuilder(
                "[0]adelay=0|0,volume=10[a];")
        dubbingList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[" + inputNumber + "]" + "adelay=" + it.beginTime.toInt() + "|" + it.beginTime.toInt() + ",volume=60[a" + inputNumber + "];")
            }
        }

        filter.append("[a]")
        dubbingList.forEachIndexed { index, it ->
            val inputNumber = index + 1
            if (null != it.dubFile) {
                filter.append("[a" + inputNumber + "]")
            }
        }

        // With two clips this reads "amix=inputs=3:duration=first:dropout_transition=3", and the
        // output length matches the base audio.
        filter.append("amix=inputs=${dubbingList.size + 1}:duration=first:dropout_transition=${dubbingList.size + 1}")
        mCmdList.add(filter.toString())
        mCmdList.add("-strict")
        mCmdList.add("-2")
        mCmdList.add("-y")
        mCmdList.add(outputPath)

        val cmdStr: Array<String?> = mCmdList.toTypedArray()
        var str = ""
        cmdStr.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + cmdStr.size)
        return cmdStr
    }

    /**
     * 配音视频合成音频
     */
    fun dubbingVideoMergeAudio(sourcrePathVideo: String, sourcrePathAudio: String, outputPath: String): Array<String?>? {
        // Builds the same tokens as videoMergeAudioLansong: audio is input 0, video is input 1,
        // both are copied, and aac_adtstoasc converts the AAC framing.
        val command1 = ArrayList<String>()
        command1.add("ffmpeg")
        command1.add("-i")
        command1.add(sourcrePathAudio)
        command1.add("-i")
        command1.add(sourcrePathVideo)
        command1.add("-map")
        command1.add("0:a")
        command1.add("-map")
        command1.add("1:v")
        command1.add("-acodec")
        command1.add("copy")
        command1.add("-vcodec")
        command1.add("copy")
        command1.add("-absf")
        command1.add("aac_adtstoasc")
        command1.add("-y")
        command1.add(outputPath)
        // Copies each token into a nullable array, which gives the same result as toTypedArray.
        val commandArray1 = arrayOfNulls<String>(command1.size)
        for (i in command1.indices) {
            commandArray1[i] = command1[i]
        }
        var str = ""
        commandArray1.forEach {
            str += "$it "
        }
        LogUtil.d("LOGCAT", "ffmpeg command:$str-" + commandArray1.size)
        return commandArray1
    }
}
