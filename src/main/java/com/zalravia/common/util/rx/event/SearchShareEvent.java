/*
 * Immutable event holding a from string and a to string, both set once in the constructor and
 * returned by getters without any check.
 */
package com.zalravia.common.util.rx.event;

public class SearchShareEvent {
    private String str_from;
    private String str_to;

    public String getStr_from() {
        return str_from;
    }

    public String getStr_to() {
        return str_to;
    }

    public SearchShareEvent(String str_from, String str_to) {
        this.str_from = str_from;
        this.str_to=str_to;
    }
}
