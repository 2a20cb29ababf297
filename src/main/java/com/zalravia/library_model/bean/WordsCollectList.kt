/*
 * Wraps a mutable list of WordsCollectInfo entries; the list itself may be null.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class WordsCollectList(
    var list: ArrayList<WordsCollectInfo>?
)
