package com.elrivio.takephoto.util;

import java.util.regex.Pattern;

public class TPVerificationUtils {
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    /**
     * True for a web address (http, https or ftp); a file path or null is not one.
     */
    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }
}
