/*
 * Holds a firstEnter int and a message, and NoticeBean wraps a message string that is set at
 * construction.
 */
package com.zalravia.universal.model;

public class NoticeModel {
    public int firstEnter;
    public String msg;

    public static class NoticeBean{
        public String msg;

        public NoticeBean(String msg) {
            this.msg = msg;
        }
    }
}
