/*
 * Contract for word search history: list entries, record one, delete one by English word, or empty
 * the history.
 */
package com.zalravia.universal.db.material.searchword;

import com.zalravia.library_model.lanren_entity.NoteEntity;

import java.util.List;

public interface ISearchWordDao {
    List<NoteEntity> getSearchHistory();

    void addSearchHistory(NoteEntity noteEntity);

    void removeSearchHistory(String english);

    void clearAll();
}
