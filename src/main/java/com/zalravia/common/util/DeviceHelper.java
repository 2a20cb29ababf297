package com.zalravia.common.util;

/** Device facts the Flutter pages ask for. */
public class DeviceHelper {

    /**
     * Whether speech scoring runs on the iFly engine on this device. This build ships no
     * iFly engine, so the answer is false and the pages use their default engine.
     */
    public static boolean isIFly() {
        return false;
    }
}
