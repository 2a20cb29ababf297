// Stand-in for Ali cloud push (com.alibaba.sdk.android.push.notification): a custom notification
// style (layout and view ids, remind type, flags).
package com.alibaba.sdk.android.push.notification;

public class AdvancedCustomPushNotification {
    private final int layoutId;
    private final int iconViewId;
    private final int titleViewId;
    private final int textViewId;
    private int remindType;
    private int notificationFlags;
    private boolean serverOptionFirst;
    private boolean buildWhenAppInForeground;

    public AdvancedCustomPushNotification(int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }

    public int getLayoutId() { return layoutId; }
    public int getIconViewId() { return iconViewId; }
    public int getTitleViewId() { return titleViewId; }
    public int getTextViewId() { return textViewId; }
    public int getRemindType() { return remindType; }
    public void setRemindType(int remindType) { this.remindType = remindType; }
    public int getNotificationFlags() { return notificationFlags; }
    public void setNotificationFlags(int notificationFlags) { this.notificationFlags = notificationFlags; }
    public boolean isServerOptionFirst() { return serverOptionFirst; }
    public void setServerOptionFirst(boolean serverOptionFirst) { this.serverOptionFirst = serverOptionFirst; }
    public boolean isBuildWhenAppInForeground() { return buildWhenAppInForeground; }
    public void setBuildWhenAppInForeground(boolean buildWhenAppInForeground) { this.buildWhenAppInForeground = buildWhenAppInForeground; }
}
