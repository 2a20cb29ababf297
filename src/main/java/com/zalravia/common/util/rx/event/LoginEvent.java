/*
 * Event carrying a type code from the seven Type_ constants, 0 to 6, and a number string, both
 * fixed at construction. An optional WxEvent can be attached afterwards through setEvent.
 */
package com.zalravia.common.util.rx.event;

public class LoginEvent {
    public static final int Type_Regist_Mobile=0;
    public static final int Type_Regist_Mail=1;
    public static final int Type_Regist_Sign_Mobile=2;
    public static final int Type_Regist_Sign_Mail=3;
    public static final int Type_Forget=4;
    public static final int Type_Forget_Sign_Mobile = 5;
    public static final int Type_Forget_Sign_Mail = 6;
    /**
     * Null until setEvent is called, since no constructor sets it.
     */
    private WxEvent event;

    public int getType() {
        return type;
    }

    private int type;

    public String getNumber() {
        return number;
    }

    /**
     * Stored as given; the constructor does not check it against type.
     */
    private String number;

    public LoginEvent(int type, String number) {
        this.type = type;
        this.number = number;
    }

    public WxEvent getEvent() {
        return event;
    }

    public void setEvent(WxEvent event) {
        this.event = event;
    }
}
