/*
 * Groups the next and the recommended RecommendModel with a nullable, mutable list of program
 * items.
 */
package com.zalravia.universal.model

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity

data class RecommendInfo(var next: RecommendModel?,
                         var recommend: RecommendModel?,
                         var nextDataList: MutableList<CategoryProgramItemEntity.DatasBean>?)
