/*
 * Holds one vocabulary action of the listening pages: a type code plus at most one payload, either
 * a number, a note string, or a file entity with its program item. Each constructor sets only its
 * own fields, so the getters for the others return 0 or null, and a reader must pick the getter
 * that fits the type.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;

/**
 * Vocabulary events of the listening pages: type 1 shows the word in note, 2 hides the word
 * panel, 3 and 4 pause and resume playback around it.
 */
public class NoteEvent {

    private int type;

    private int data;

    private String note;

    private LrcEntity mFileEntity;

    private CategoryProgramItemEntity.DatasBean mCurrProItem;

    public NoteEvent(int type) {
        this.type = type;
    }

    /**
     * Takes the note text; getData then returns 0.
     */
    public NoteEvent(int type, String note) {
        this.type = type;
        this.note = note;
    }

    public NoteEvent(int type, int data) {
        this.type = type;
        this.data = data;
    }

    public NoteEvent(int type, LrcEntity file, CategoryProgramItemEntity.DatasBean proItem) {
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

    public String getNote() {
        return note;
    }

    public LrcEntity getFileEntity() {
        return mFileEntity;
    }

    public CategoryProgramItemEntity.DatasBean getmCurrProItem() {
        return mCurrProItem;
    }
}
