package com.elrivio.alipush;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.Map;

/**
 * Holds the push device id that HttpPushObservable binds to the user (sent under
 * aliPushDeviceIdKey); it stays empty until the push service has registered and set it.
 */
public class AliPushManager {
    public static final String aliPushDeviceIdKey = "deviceId";
    public static String aliPushDeviceId = "";

    /** Registers with the push service (after the consent); its device id is the one bound. */
    public static void init(Context context) {
        PushServiceFactory.init(context);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                aliPushDeviceId = pushService.getDeviceId();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("AliPushManager", "push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }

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
