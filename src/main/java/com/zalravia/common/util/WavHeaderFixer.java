package com.zalravia.common.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Recordings stopped early can leave a WAV whose RIFF and data sizes are still the placeholder
 * values. This rewrites both sizes from the real file length before upload.
 */
public class WavHeaderFixer {

    /** The fixed WAV bytes, or null when the file is missing or is not a RIFF/WAVE file. */
    public static InputStream fixWavHeader(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) return null;
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int off = 0, r;
                while (off < data.length && (r = in.read(data, off, data.length - off)) != -1) off += r;
            }
            if (data.length < 44 || !tag(data, 0, "RIFF") || !tag(data, 8, "WAVE")) return null;
            writeInt(data, 4, data.length - 8);
            int pos = 12;
            while (pos + 8 <= data.length) {
                int size = readInt(data, pos + 4);
                if (tag(data, pos, "data")) {
                    writeInt(data, pos + 4, data.length - (pos + 8));
                    return new ByteArrayInputStream(data);
                }
                if (size < 0 || pos + 8 + size > data.length) break;
                pos += 8 + size + (size & 1);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean tag(byte[] d, int pos, String t) {
        for (int i = 0; i < 4; i++) if (d[pos + i] != (byte) t.charAt(i)) return false;
        return true;
    }

    private static int readInt(byte[] d, int pos) {
        return (d[pos] & 0xff) | (d[pos + 1] & 0xff) << 8 | (d[pos + 2] & 0xff) << 16 | (d[pos + 3] & 0xff) << 24;
    }

    private static void writeInt(byte[] d, int pos, int v) {
        d[pos] = (byte) v;
        d[pos + 1] = (byte) (v >> 8);
        d[pos + 2] = (byte) (v >> 16);
        d[pos + 3] = (byte) (v >> 24);
    }
}
