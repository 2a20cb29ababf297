package com.zalravia.library_model.enums

/** The tabs of the main page's bottom navigation that EventChangeMainTab can switch to. */
enum class MainBottomNavigationType {
    HOME,
    COURSE,
    LEARN_WORD,
    MINE
}
