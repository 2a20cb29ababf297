/*
 * Plain holder of one page of messages: the total, pages and pageNum counters, plus the list of
 * entries.
 */
package com.zalravia.universal.model;

import java.util.List;

public class MessageModel {
    public int total;
    public int pages;
    public int pageNum;
    public List<Message> list;

    /**
     * Each entry keeps its id and creation time as longs, its flags and types as ints, and its
     * text and urls as strings.
     */
    public static class Message {
        public long msgId;
        public String msgTitle;
        public String msgContent;
        public String msgCoverUrl;
        public int readFlag;
        public String routeUrl;
        public int msgType;
        public long createTime;
        public String imgUrl;

    }
}
