// Stand-in for Ali cloud push (com.alibaba.sdk.android.push.notification): registry of custom
// notification styles by id (no push messages arrive to use them).
package com.alibaba.sdk.android.push.notification;

import java.util.HashMap;
import java.util.Map;

public class CustomNotificationBuilder {
    private static CustomNotificationBuilder instance;
    private final Map<Integer, AdvancedCustomPushNotification> notifications = new HashMap<>();

    public static synchronized CustomNotificationBuilder getInstance() {
        if (instance == null) instance = new CustomNotificationBuilder();
        return instance;
    }

    /** Registers the style under id; ids must be positive. */
    public boolean setCustomNotification(int id, AdvancedCustomPushNotification notification) {
        if (id <= 0 || notification == null) return false;
        notifications.put(id, notification);
        return true;
    }

    public AdvancedCustomPushNotification getCustomNotification(int id) {
        return notifications.get(id);
    }
}
