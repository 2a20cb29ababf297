package com.zalravia.common.util;

import java.io.FileInputStream;
import java.io.InputStream;

/** Guesses the charset of a text file (subtitles and lyrics come as UTF-8 or GBK). */
public class FileEncodeUtil {

    private static final int HEAD_SIZE = 8 * 1024;

    /**
     * The charset name of the file: the one its byte-order mark names, else "UTF-8" when the
     * bytes are valid UTF-8, else "GBK". With wholeFile every byte is checked, otherwise only
     * the first 8 KB.
     */
    public static String getEncode(String path, boolean wholeFile) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] data = wholeFile ? readAll(in) : readHead(in);
            int n = data.length;
            if (n >= 3 && (data[0] & 0xff) == 0xEF && (data[1] & 0xff) == 0xBB && (data[2] & 0xff) == 0xBF) {
                return "UTF-8";
            }
            if (n >= 2 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xFE) return "UTF-16LE";
            if (n >= 2 && (data[0] & 0xff) == 0xFE && (data[1] & 0xff) == 0xFF) return "UTF-16BE";
            return isUtf8(data, !wholeFile) ? "UTF-8" : "GBK";
        } catch (Exception e) {
            return "UTF-8";
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) != -1) bos.write(buf, 0, r);
        return bos.toByteArray();
    }

    private static byte[] readHead(InputStream in) throws java.io.IOException {
        byte[] buf = new byte[HEAD_SIZE];
        int total = 0, r;
        while (total < HEAD_SIZE && (r = in.read(buf, total, HEAD_SIZE - total)) != -1) total += r;
        byte[] out = new byte[total];
        System.arraycopy(buf, 0, out, 0, total);
        return out;
    }

    /** A sequence cut off at the end of a partial read still counts as valid. */
    private static boolean isUtf8(byte[] data, boolean partial) {
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xff;
            int follow;
            if (b < 0x80) follow = 0;
            else if (b >= 0xC2 && b <= 0xDF) follow = 1;
            else if (b >= 0xE0 && b <= 0xEF) follow = 2;
            else if (b >= 0xF0 && b <= 0xF4) follow = 3;
            else return false;
            for (int k = 1; k <= follow; k++) {
                if (i + k >= data.length) return partial;
                if ((data[i + k] & 0xC0) != 0x80) return false;
            }
            i += follow + 1;
        }
        return true;
    }
}
