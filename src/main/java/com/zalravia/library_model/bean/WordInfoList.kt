/*
 * Wraps a mutable list of WordInfo entries; the list itself may be null.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class WordInfoList(
    var list: ArrayList<WordInfo>?
)
