package com.zalravia.library_model.lanren_entity

/** How many programs were updated on one day; date is "yyyy-MM-dd". */
class DayCount(var date: String? = "", var count: Int = 0)
