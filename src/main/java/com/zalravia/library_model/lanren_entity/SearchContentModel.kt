/*
 * Groups search results by kind; every list defaults to null rather than empty, so callers must
 * null-check each one.
 */
package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.db.UnitWordsTab

class SearchContentModel(
    var word: List<UnitWordsTab>? = null,
    var dubMaterial: List<SearchDub>? = null,
    var program: List<SearchProgram>? = null,
    var programItem: List<SearchProgramItem>? = null
)
