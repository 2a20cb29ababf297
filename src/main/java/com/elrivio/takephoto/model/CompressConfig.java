/*
 * Holds one LubanOptions in a final field set only through ofLuban, since the constructor is
 * private; getLubanOptions returns that same object.
 */
package com.elrivio.takephoto.model;

import java.io.Serializable;

/**
 * Compression settings handed to CompressWithLuBan.
 */
public class CompressConfig implements Serializable {
    private final LubanOptions lubanOptions;

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    private CompressConfig(LubanOptions options) {
        this.lubanOptions = options;
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }
}
