/*
 * Holds crop settings that can only be filled through the nested Builder, because the constructor
 * is private. Each setter writes straight into the one CropOptions the builder owns and returns
 * the builder for chaining. create hands back that same instance.
 */
package com.elrivio.takephoto.model;

import java.io.Serializable;

/**
 * Crop settings: an aspect ratio (aspectX:aspectY) or an output size in pixels; all 0 means a free
 * crop.
 */
public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    private CropOptions() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        /**
         * No copy is made, so a setter called after create still changes the options already
         * returned.
         */
        public CropOptions create() {
            return options;
        }
    }
}
