package com.zalravia.common.util.encrypt;

import android.util.Base64;

import com.zalravia.common.util.FileEncodeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads the lesson text files (lyrics, subtitles) that may be stored encoded. */
public class AppUtils {

    /**
     * The file's text. Encoded files (Base64 of the UTF-8 text, as the app's EncryptFile writes
     * them) are decoded; plain files are returned as read, in their detected charset. Null when
     * the file cannot be read.
     */
    public static String getEncryptFileString(File file) {
        if (file == null || !file.exists()) return null;
        String content;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int r;
            while ((r = in.read(buf)) != -1) bos.write(buf, 0, r);
            content = new String(bos.toByteArray(),
                    Charset.forName(FileEncodeUtil.getEncode(file.getPath(), false)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String trimmed = content.trim();
        if (!trimmed.isEmpty() && trimmed.matches("[A-Za-z0-9+/=\\r\\n]+")) {
            try {
                return new String(Base64.decode(trimmed, Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return content;
    }
}
