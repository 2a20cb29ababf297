package com.zalravia.universal.constant;

import com.zalravia.common.http.NetWorkConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Addresses of the older xUtils endpoints (programs, NCE courses, collections, orders, history,
 * version check). Every address is formed on the elrivio base URL that NetWorkConfig gives for the
 * current environment, so pointing NetWorkConfig at another server moves all of them. The settings
 * backdoor may set url_title to another base ("http://host/elrivio/"); while it is set it wins.
 * <p>
 * Getters whose value ends in "=" expect the caller to append the first parameter value.
 */
public class UrlConstant {

    /** Base set by hand from the settings backdoor; null means NetWorkConfig's elrivio URL. */
    public static String url_title = null;

    private static volatile UrlConstant instance;

    private UrlConstant() {
    }

    public static UrlConstant getInstance() {
        if (instance == null) {
            synchronized (UrlConstant.class) {
                if (instance == null) {
                    instance = new UrlConstant();
                }
            }
        }
        return instance;
    }

    /** The base every address is formed on; always ends in "/". */
    private static String base() {
        String base = url_title;
        if (base == null || base.isEmpty()) {
            base = NetWorkConfig.INSTANCE.getElrivioProjectUrl();
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Address of the spoken audio of a word or sentence: type 2 is the American voice, any other
     * type the British one (the caller caches the file as "_un" or "_uk" accordingly).
     */
    public static String getFormedWordPlayPath(int type, String sentence) {
        String word = sentence == null ? "" : sentence.trim();
        try {
            word = URLEncoder.encode(word, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base() + "word/voice?type=" + (type == 2 ? 2 : 1) + "&word=" + word;
    }

    // ---- programs ----

    /** Followed by one prefix, or several prefixes joined by ",". */
    public String getProgramList() {
        return base() + "program/list?prefix=";
    }

    /** Followed by a classify number, then "&offset=". */
    public String getProgramListByClassifyNo() {
        return base() + "program/listByClassify?classifyNo=";
    }

    /** Followed by a prefix, an optional "&subcategory=", and paging parameters. */
    public String getProgrameItem() {
        return base() + "programitem/list?prefix=";
    }

    /** Followed by file names joined by ",". */
    public String getProgramItemUnderFilename() {
        return base() + "programitem/listByFileName?fileNames=";
    }

    /** Followed by question ids in the form "||id||id||". */
    public String getNceQuestion() {
        return base() + "nce/question?ids=";
    }

    public String getCorrect() {
        return base() + "program/correct";
    }

    // ---- ads and discover page ----

    public String getAdNew() {
        return base() + "ad/listeningBottom";
    }

    public String getDiscoverAd() {
        return base() + "ad/discover";
    }

    public String getIpaAd() {
        return base() + "ad/ipa";
    }

    public String getDiscoverBottomSpecial() {
        return base() + "discover/bottomSpecial";
    }

    // ---- courses ----

    public String getCourseList() {
        return base() + "course/list";
    }

    public String getCourseToday() {
        return base() + "course/today";
    }

    public String getCourseLesson() {
        return base() + "course/lesson";
    }

    /** Followed by "&user_id=" and "&course_prefix=". */
    public String getCourseDetail() {
        return base() + "course/detail?platform=android";
    }

    /** Followed by "&user_id=" and "&course_prefix=". */
    public String getCourseHelp() {
        return base() + "course/help?platform=android";
    }

    public String getCourseComment() {
        return base() + "course/comment/list";
    }

    public String getCourseCommentCommit() {
        return base() + "course/comment/add";
    }

    public String getCourseScoreUpload() {
        return base() + "course/score/upload";
    }

    public String getCourseTimeUpload() {
        return base() + "course/time/upload";
    }

    // ---- user data kept on the server ----

    public String getCollectionAdd() {
        return base() + "collection/add";
    }

    public String getCollectionDelete() {
        return base() + "collection/delete";
    }

    public String getOrderAdd() {
        return base() + "order/add";
    }

    public String getOrderDelete() {
        return base() + "order/delete";
    }

    public String getHistoryAdd() {
        return base() + "history/add";
    }

    public String getClearHistory() {
        return base() + "history/clear";
    }

    public String getUserUpdata() {
        return base() + "user/update";
    }

    public String getEnableVip() {
        return base() + "vip/enable";
    }

    public String getPackageUpdata() {
        return base() + "package/update";
    }
}
