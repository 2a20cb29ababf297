/*
 * Reads the zip as a stream, one entry at a time, and writes each file under the output folder;
 * the listener is told the outcome on the calling thread after the stream is closed. Files written
 * before a failing entry stay on disk.
 */
package com.zalravia.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks a downloaded resource zip, on the caller's thread. */
public class ZipUtil {

    public interface ZipListen {
        void Success();

        void Error(String msg);
    }

    /**
     * Extracts zipPath into outDir (created if needed), then calls Success; any failure, or an
     * entry pointing outside outDir, calls Error instead.
     */
    public static void Unzip(String zipPath, String outDir, ZipListen listen) {
        try {
            File dir = new File(outDir);
            if (!dir.exists()) dir.mkdirs();
            // The trailing separator makes the prefix test match whole folder names: with root
            // /data/out/, a target resolving to /data/outx/a fails it instead of passing.
            String root = dir.getCanonicalPath() + File.separator;
            // One buffer is reused for every entry.
            byte[] buf = new byte[8192];
            try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    File target = new File(dir, entry.getName());
                    // Canonical paths resolve ".." and links, so an entry named ../a.txt ends up
                    // outside root and is thrown into the catch below, which reports Error.
                    if (!target.getCanonicalPath().startsWith(root)) {
                        throw new IOException("bad zip entry: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        File parent = target.getParentFile();
                        // Archives may list a file before, or without, its folder entry, so
                        // missing parents are made here.
                        if (parent != null && !parent.exists()) parent.mkdirs();
                        // zis.read returns -1 at the end of the current entry, not of the archive,
                        // so each file gets only its own bytes.
                        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(target))) {
                            int len;
                            while ((len = zis.read(buf)) != -1) os.write(buf, 0, len);
                        }
                    }
                    zis.closeEntry();
                }
            }
            if (listen != null) listen.Success();
        } catch (Exception e) {
            // Error may get null when the exception carries no message.
            if (listen != null) listen.Error(e.getMessage());
        }
    }
}
