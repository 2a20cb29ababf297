/*
 * A data class wrapping one nullable read-only list of short movie item beans.
 */
package com.zalravia.library_model.bean

data class HomeShortMovieData(
    var list: List<HomeShortMovieItemBean>?
){}
