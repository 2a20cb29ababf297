/*
 * Declares storage for search history: reading it, adding or removing one entry, and clearing it.
 */
package com.zalravia.universal.db.material.search;

import java.util.List;

public interface ISearchDao {
    List<String> getSearchHistory();
    void addSearchHistory(String search_text);
    void removeSearchHistory(String search_text);
    void clearAll();
}
