package com.zalravia.universal.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes texts the app keeps on disk or receives (saved test progress, lesson texts, question
 * explanations) so they are not stored as plain text: UTF-8 bytes in Base64 (no line breaks).
 */
public class EncryptFile {

    public String encrypt(String plain) throws Exception {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The text encrypt made; throws IllegalArgumentException when the text is not encoded. */
    public String decrypt(String encoded) throws Exception {
        if (encoded == null) {
            return null;
        }
        // android's decoder skips characters outside the alphabet, so plain text is refused here
        if (!encoded.trim().matches("[A-Za-z0-9+/=\\s]*")) throw new IllegalArgumentException("not encoded");
        return new String(Base64.decode(encoded.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
