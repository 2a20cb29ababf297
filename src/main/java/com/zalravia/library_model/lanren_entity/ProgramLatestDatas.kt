/*
 * Bundles day counts with updated program items; both lists default to empty and are never null.
 */
package com.zalravia.library_model.lanren_entity

class ProgramLatestDatas(var dayCountList: List<DayCount> = emptyList(), var updateList: List<CategoryProgramItemEntity.DatasBean> = emptyList())
