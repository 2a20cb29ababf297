package com.zalravia.universal.others.flipped.bean

/**
 * sampleBytes is bytes per sample times channels, e.g. 16-bit mono gives 2×1=2.
 */
data class Audio(

        //音频类型  AAC,MP3,AMR  AAC(单声道,s16,16000hz) mp3(单声道)
        var audioType: String? = "",
        //录音的声道个数
        var channel: Int? = 0,
        //每次样本的字节数（样本字节大小 *样本的声道个数）
        var sampleBytes: Int? = 0,
        //采样率
        var sampleRate: Int? = 0,
)
