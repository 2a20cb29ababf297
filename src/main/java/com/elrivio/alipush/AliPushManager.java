package com.elrivio.alipush;

import java.util.Map;

/**
 * Holds the push device id that HttpPushObservable binds to the user (sent under
 * aliPushDeviceIdKey); it stays empty until the push service has registered and set it.
 */
public class AliPushManager {
    public static final String aliPushDeviceIdKey = "deviceId";
    public static String aliPushDeviceId = "";

    /**
     * The extra map as "key=value" pairs for the log, e.g. "{route=lr://x, id=1}".
     */
    public static String printExtraMap(Map<String, String> extMap) {
        if (extMap == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> entry : extMap.entrySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }
}
