/*
 * A data class wrapping one nullable mutable list of home list item beans.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class HomeListInfo(
    var list: ArrayList<HomeListItemInfo>?
) {
}
