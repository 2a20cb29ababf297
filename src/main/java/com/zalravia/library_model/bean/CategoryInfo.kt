/*
 * Wraps a mutable ArrayList of CategoryTabInfo entries as one data object.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CategoryInfo(
        var list: ArrayList<CategoryTabInfo>)
