/*
 * Contract for translate search history: list stored entries, record one entry, or delete one by
 * English word.
 */
package com.zalravia.universal.db.material.searchtranslate;

import com.zalravia.library_model.lanren_entity.NoteEntity;

import java.util.List;

public interface ISearchTranslateDao {

    List<NoteEntity> getSearchHistory();

    void addSearchHistory(NoteEntity noteEntity);

    void removeSearchHistory(String english);
}
