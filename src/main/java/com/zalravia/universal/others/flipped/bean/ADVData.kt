package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

//广告
class ADVData(

        //音频的url地址
        var adAudioUrl: String = "",
        //广告图片url地址
        var adImgUrl: String = "",
        //应用内跳转页面type：1视频，2富文本	跳转页面type为view页面时，为空
        var adRedirectType: String = "",
        //广告跳转页面的url地址，为空时不跳转
        var adRedirectUrl: String = "",
        //广告标题
        var adTitle: String = "",
        //视频的url地址
        var adVideoUrl: String = "",
        //广告id
        var id: String = "",
) : Serializable
