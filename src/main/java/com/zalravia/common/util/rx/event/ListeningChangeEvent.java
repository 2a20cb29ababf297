package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;

/**
 * Tells the listening pages that the program, its file or the mode changed. Each constructor
 * fills only the fields it takes; the rest keep 0, false or null.
 */
public class ListeningChangeEvent {

    private int type;

    private int data;

    private LrcEntity mFileEntity;

    private CategoryProgramItemEntity.DatasBean mCurrProItem;

    private boolean isRecordMode;

    public ListeningChangeEvent(int type) {
        this.type = type;
    }

    public ListeningChangeEvent(int type, int data) {
        this.type = type;
        this.data = data;
    }

    public ListeningChangeEvent(int type, boolean isRecordMode) {
        this.type = type;
        this.isRecordMode = isRecordMode;
    }

    public ListeningChangeEvent(int type, LrcEntity file, CategoryProgramItemEntity.DatasBean proItem) {
        this.type = type;
        this.mFileEntity = file;
        this.mCurrProItem = proItem;
    }

    public int getType() {
        return type;
    }

    public int getData() {
        return data;
    }

    public LrcEntity getFileEntity() {
        return mFileEntity;
    }

    public CategoryProgramItemEntity.DatasBean getmCurrProItem() {
        return mCurrProItem;
    }

    public boolean isRecordMode() {
        return isRecordMode;
    }
}
