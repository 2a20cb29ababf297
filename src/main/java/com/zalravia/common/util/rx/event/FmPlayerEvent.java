/*
 * Mutable event filled through setters: a type code from the Type_ constants plus an optional
 * playing flag, FM item list and current item. It has no constructor with arguments, so a sender
 * creates it empty and sets only the fields its type needs, and every unset field stays 0, false
 * or null.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.FmEntity;

import java.util.List;

public class FmPlayerEvent {
    /**
     * Type_Fetch is 0, the same as the default value of type, so an event whose type is never set
     * reads as Type_Fetch.
     */
    public static final int Type_Fetch=0;
    public static final int Type_Init=1;
    public static final int Type_Play_Or_Pause=2;
    public static final int Type_Collect=3;
    public static final int Type_Buffering=4;

    private int type;

    private boolean isPlay;

    private List<FmEntity.DatasBean> fmList;

    private FmEntity.DatasBean currFm;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public List<FmEntity.DatasBean> getFmList() {
        return fmList;
    }

    public void setFmList(List<FmEntity.DatasBean> fmList) {
        this.fmList = fmList;
    }

    public FmEntity.DatasBean getCurrFm() {
        return currFm;
    }

    public void setCurrFm(FmEntity.DatasBean currFm) {
        this.currFm = currFm;
    }
}
