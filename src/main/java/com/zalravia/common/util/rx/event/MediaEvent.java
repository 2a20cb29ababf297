/*
 * Immutable event whose fields are filled only through its four constructors. Each constructor
 * pairs the type code with a different payload: none, a record-mode flag, an int data value, or a
 * file entity with its program item. Fields a constructor does not set keep their defaults, so
 * getters for the other payloads return 0, false or null.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;

public class MediaEvent {
    public static final int Type_Time_Updata=0;
    public static final int Type_Time_Seek=1;
    public static final int Type_Update_File=2;
    public static final int Type_Update_Pause=3;
    public static final int Type_Record_Mode=4;

    /**
     * Set only by the (int, int) constructor; for example new MediaEvent(Type_Time_Seek, 5000)
     * makes getData return 5000, while every other constructor leaves it 0.
     */
    private int data;

    private int type;

    private LrcEntity mFileEntity;

    private CategoryProgramItemEntity.DatasBean mCurrProItem;

    /**
     * Set only by the (int, boolean) constructor, so it is false on every other construction path.
     */
    private boolean isRecordMode;

    public MediaEvent(int type) {
        this.type = type;
    }

    public MediaEvent(int type, boolean isRecordMode) {
        this.type = type;
        this.isRecordMode = isRecordMode;
    }

    public MediaEvent(int type, int data) {
        this.type = type;
        this.data = data;
    }

    public MediaEvent(int type, LrcEntity file, CategoryProgramItemEntity.DatasBean proItem) {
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
