/*
 * Holds fixed string keys and five shared category-name lists that the app reads by name. The
 * lists are built once, when the class loads, and are ArrayList instances rather than fixed-size
 * views, so any caller can add or remove entries and every other reader sees the change.
 */
package com.zalravia.universal.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataConstant {

    public static final String json_Elrivio_Discover_Today = "json_Elrivio_Discover_Today";
    public static final String json_Elrivio_Discover_Banner = "json_Elrivio_Discover_Banner";
    public static final String json_Elrivio_Discover_Program = "json_Elrivio_Discover_Program";
    public static final String json_Elrivio_Discover_Ad = "json_Elrivio_Discover_Ad";
    public static final String json_Elrivio_Category = "json_Elrivio_Category";
    ////下载文件路径
    public static final String WordDownLoadPath = "elrivio_download_note"; //音频下载路径
    public static final String json_Elrivio_Discover_Banner_Updatatime = "json_Elrivio_Discover_Banner_Time";//轮播广告的更新时间

    /**
     * These static lists have no final modifier and are filled only in the static block below, so
     * each is non-null from class load onward unless other code reassigns it.
     */
    public static List<String> list_discover_word;
    public static List<String> list_discover_nce;
    public static List<String> list_discover_song;
    public static List<String> list_discover_movie;
    public static List<String> list_discover_news;

    static {
        // Wrapping Arrays.asList in a new ArrayList makes each list resizable; a bare
        // Arrays.asList view would throw on add or remove.
        list_discover_word = new ArrayList<>(Arrays.asList(
                "word_biyan", "word_huayan", "word_liuyi", "word_other"));
        list_discover_nce = new ArrayList<>(Arrays.asList(
                "main_page_nce"));
        list_discover_song = new ArrayList<>(Arrays.asList(
                "main_page_song"));
        list_discover_movie = new ArrayList<>(Arrays.asList(
                "drama_comedy", "drama_criminal", "drama_political", "drama_young", "drama_fiction"));
        list_discover_news = new ArrayList<>(Arrays.asList(
                "news_voa", "news_bbc", "news_cnn", "news_economist", "news_kexueren", "news_other"));
    }
}
