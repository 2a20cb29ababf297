package com.elrivio.takephoto.model;

import java.io.Serializable;

/**
 * Limits for compression: the largest file size in bytes and the largest width and height in
 * pixels (0 = no pixel limit beyond the default).
 */
public class LubanOptions implements Serializable {
    private int maxSize;
    private int maxWidth;
    private int maxHeight;

    private LubanOptions() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
