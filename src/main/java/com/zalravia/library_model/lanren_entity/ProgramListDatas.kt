package com.zalravia.library_model.lanren_entity

/** Reply of the album classify detail: its name and the child classifies shown as tabs. */
class ProgramListDatas(
    var classifyNo: String? = "",
    var classifyName: String? = "",
    var childClassifyList: List<ChildClassify>? = null
)
