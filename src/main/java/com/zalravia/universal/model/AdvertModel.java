/*
 * Plain holder of an advert's id, title, image, redirect and media fields, all kept as strings.
 */
package com.zalravia.universal.model;

public class AdvertModel {
    public String id;
    public String adTitle;
    public String adImgSizeType;
    public String adImgUrl;
    public String adRedirectType;
    public String adRedirectUrl;
    /**
     * 广告视频播放地址
     */
    public String adVideoUrl;

    /**
     * 广告音频播放地址
     */
    public String adAudioUrl;
}
