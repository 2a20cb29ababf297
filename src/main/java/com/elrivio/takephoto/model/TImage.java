/*
 * Tracks one image through taking, cropping and compressing. It starts from a source path and an
 * origin given to the of factories. Later steps overwrite the path and set the cropped, compressed
 * and compressed-path fields.
 */
package com.elrivio.takephoto.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * One taken or picked image: where it came from, its original path and, once compressed, the path
 * of the compressed copy.
 */
public class TImage implements Serializable {
    private String originalPath;
    /**
     * Stays null until compression sets it.
     */
    private String compressPath;
    private FromType fromType;
    private boolean cropped;
    private boolean compressed;

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public static TImage of(Uri uri, FromType fromType) {
        // Keeps only the path part of the Uri; the scheme and authority are dropped.
        return new TImage(uri.getPath(), fromType);
    }

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * MultipleCrop.setCropWithUri replaces this with the crop output path, so after a crop the
     * original path names the cropped file.
     */
    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    public void setFromType(FromType fromType) {
        this.fromType = fromType;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public enum FromType {
        CAMERA, OTHER
    }
}
