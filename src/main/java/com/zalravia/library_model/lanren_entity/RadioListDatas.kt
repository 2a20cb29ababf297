/*
 * Wraps a non-null list of FmEntity.DatasBean items, starting empty.
 */
package com.zalravia.library_model.lanren_entity

import kotlin.collections.emptyList

class RadioListDatas{
    var list: List<FmEntity.DatasBean> = emptyList()
}
