/*
 * Holds one home banner ad: title, image, audio, video, redirect type and URL.
 */
package com.zalravia.library_model.lanren_entity

class HomeBannerBean {
    //主键
    var id:String? =""
    var adTitle:String? =""
    var adImgUrl:String? =""
    var adAudioUrl:String? =""
    var adVideoUrl:String? =""
    var adRedirectType:String? =""
    var adRedirectUrl:String? =""
}
