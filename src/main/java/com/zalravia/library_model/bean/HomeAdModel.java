package com.zalravia.library_model.bean;

/**
 * 广告数据
 */
public class HomeAdModel extends RecommendCourseBean {

    /**
     * All fields are kept as strings as received, including the size and redirect types.
     */
    public String id;//ID

    public String adImgUrl;//图片地址

    public String adAudioUrl;//音频地址

    public String adVideoUrl;//视频地址

    public String adTitle;//小标题

    public String adImgSizeType;//尺寸类型

    public String adRedirectType;//跳转类型

    public String adRedirectUrl;//跳转地址
}
