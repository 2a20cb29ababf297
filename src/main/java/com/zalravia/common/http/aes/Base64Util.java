package com.zalravia.common.http.aes;

import android.util.Base64;

/**
 * Base64 in the java.util.Base64 style (getEncoder/getDecoder), on android.util.Base64 so it
 * works on every API level; no line breaks are added.
 */
public class Base64Util {

    private static final Encoder ENCODER = new Encoder();

    private static final Decoder DECODER = new Decoder();

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public static Decoder getDecoder() {
        return DECODER;
    }

    public static class Encoder {
        public String encodeToString(byte[] src) {
            return Base64.encodeToString(src, Base64.NO_WRAP);
        }

        public byte[] encode(byte[] src) {
            return Base64.encode(src, Base64.NO_WRAP);
        }
    }

    public static class Decoder {
        public byte[] decode(String src) {
            return Base64.decode(src, Base64.DEFAULT);
        }
    }
}
