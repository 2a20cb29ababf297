package com.zalravia.universal.utils.encrypt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalravia.universal.utils.PreferenceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Network state and the small text files (saved progress, version marks) of the course pages.
 */
public class AppUtils {

    /** The time the user last went to the store to write a review. */
    private static final String SP_COMMENT_TIME = "sp_open_comment_time";

    private AppUtils() {
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiActive(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Notes that the user went to write a review, so the app does not ask again soon. */
    public static void OpenCommentLimit(Context context) {
        PreferenceUtil.putString(SP_COMMENT_TIME, context, String.valueOf(System.currentTimeMillis()));
    }

    /** Writes the text to the file in UTF-8, making its folder, replacing what it held. */
    public static void setStrToFile(String text, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The whole file as UTF-8 text, or "" when it cannot be read. */
    public static String getStrFromFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The file's text decrypted with EncryptFile; a file that holds plain text (not encrypted) is
     * returned as it is.
     */
    public static String getEncryptFileString(File file) {
        String content = getStrFromFile(file);
        try {
            return new EncryptFile().decrypt(content);
        } catch (Exception e) {
            return content;
        }
    }
}
