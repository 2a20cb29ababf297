package com.zalravia.common.config;

/**
 * App-wide switches kept for the life of the process, and fixed addresses.
 */
public class AppConfig {

    /** Deep links are accepted only with this URI scheme (SchemeActivity). */
    public static final String SCHEME_NAME = "elrivio";

    /** Query parameter of a deep link that carries the page name. */
    public static final String QUERY_NAME = "name";

    /** Word pronunciation address; the word is appended as it is. */
    public static final String COMMON_AUDIO_URL = "https://dict.youdao.com/dictvoice?type=0&audio=";

    /** Picture of the lifetime membership card on the study page. */
    public static final String FOREVER_CARD_IMAGE = "https://flipped.service.example/static/forever_card.png";

    /** Set when the user closes the bottom player; a page that plays again clears it. */
    public static boolean isBottomPlayerClose = false;

    /** Set once the user has allowed downloads over mobile data in this process. */
    public static boolean isAllowDownloadWithOutWifi = false;
}
