package com.zalravia.library_model.lanren_entity;

/**
 * A reply status with the option text chosen on the NCE page.
 */
public class NceSimpleSelectExtendEntity {

    private int status;
    private String str;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

}
