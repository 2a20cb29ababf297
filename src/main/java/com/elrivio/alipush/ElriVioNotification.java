/*
 * Turns a layout ID, three view IDs and a few optional settings into the push SDK's advanced
 * custom notification, and registers it with the SDK's notification builder under a numeric ID.
 * The setters only store values. build() creates the notification object, so it must run before
 * showNotification(), which returns false while nothing has been built. A setter called after
 * build() changes nothing in the existing notification until build() is called again.
 */
package com.elrivio.alipush;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification;
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder;

public class ElriVioNotification {

    public static class Builder {

        private AdvancedCustomPushNotification notification;
        private int layoutId;
        private int iconId;
        private int titleId;
        private int textId;
        /**
         * 自定义铃声类型，-1 表示不设置
         */
        private int remindType = -1;
        /**
         * Uses the same -1 sentinel as remindType: while it holds -1, build() skips
         * setNotificationFlags, so the SDK object keeps whatever value it had.
         */
        private int notificationFlags = -1;
        private boolean serverOptionFirst = false;
        private boolean buildWhenAppInForeground = false;
        /**
         * The ID that showNotification() passes to setCustomNotification; it stays 1 unless
         * setCustonNotificationId is called.
         */
        private int customNotificationId = 1;


        /**
         * The context argument is not kept; every value used by build() comes from the setters.
         */
        public Builder(Context context) {
        }

        /**
         * 设置通知布局ID
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * 设置通知图标ID
         */
        public Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        /**
         * 设置通知标题ID
         */
        public Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        /**
         * 设置通知界面内容ID
         */
        public Builder setTextId(int textId) {
            this.textId = textId;
            return this;
        }

        /**
         * 设置自定义铃声类型
         *
         * @param remindType 自定义铃声类型，-1 表示不设置
         */
        public Builder setRemindType(int remindType) {
            this.remindType = remindType;
            return this;
        }

        /**
         * 设置通知标识
         *
         * @param notificationFlags 通知标识，-1 表示不设置
         */
        public Builder setNotificationFlags(int notificationFlags) {
            this.notificationFlags = notificationFlags;
            return this;
        }

        /**
         * 设置是否优先使用服务端设置的属性，默认为false
         */
        public Builder setServerOptionFirst(boolean serverOptionFirst) {
            this.serverOptionFirst = serverOptionFirst;
            return this;
        }

        /**
         * 设置当app位于前台时是否创建通知，默认为false
         */
        public Builder setBuildWhenAppInForeground(boolean buildWhenAppInForeground) {
            this.buildWhenAppInForeground = buildWhenAppInForeground;
            return this;
        }

        /**
         * Creates a new notification from the four IDs on each call, so a second call replaces the
         * first object. For example, remindType left at -1 skips setRemindType, while a value such
         * as 2 is forwarded. It returns the builder rather than the notification, so the chain can
         * continue to showNotification().
         */
        public Builder build() {
            notification = new AdvancedCustomPushNotification(this.layoutId, this.iconId, this.titleId, this.textId);
            if (-1 != remindType) {
                notification.setRemindType(remindType);
            }
            if (-1 != notificationFlags) {
                notification.setNotificationFlags(notificationFlags);
            }
            notification.setServerOptionFirst(serverOptionFirst);
            notification.setBuildWhenAppInForeground(buildWhenAppInForeground);
            return this;
        }

        public Builder setCustonNotificationId(int id){
            this.customNotificationId = id;
            return this;
        }

        /**
         * 显示自定义通知
         */
        public boolean showNotification() {
            //显示自定义通知
            if(notification != null){
                // Returns the SDK's own success flag for registering this notification under
                // customNotificationId.
                return CustomNotificationBuilder.getInstance().setCustomNotification(customNotificationId, notification);
            }else{
                return false;
            }
        }
    }

}
