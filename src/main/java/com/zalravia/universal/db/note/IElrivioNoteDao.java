/*
 * Declares the note storage operations: reading all notes or one note, adding and hard-deleting
 * single notes or lists, merging server update records with completion reported through a
 * callback, and per-user soft or full deletion.
 */
package com.zalravia.universal.db.note;

import com.zalravia.library_model.lanren_entity.NoteUpdataEntity;
import com.zalravia.library_model.lanren_entity.SimpleWordEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;

import java.util.List;

public interface IElrivioNoteDao {

    List<SimpleWordEntity> getAllList();

    SimpleWordEntity getSingleEntity(String content);

    void addNote(SimpleWordEntity wordEntity);

    void addNoteList(List<SimpleWordEntity> list);

    void deleteNote(SimpleWordEntity wordEntity);

    void deleteNoteList(List<SimpleWordEntity> list);

    void compareAndAddUnderUser(List<NoteUpdataEntity.DatasBean> list_updata,SimpleSuccessCallback simpleSuccessCallback);

    boolean findNoteExist(String content);

    void deleteSingleUnderUser(SimpleWordEntity entity);

    void deleteAllUnderUser();

}
