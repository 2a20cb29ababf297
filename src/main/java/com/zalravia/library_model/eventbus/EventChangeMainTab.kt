package com.zalravia.library_model.eventbus

import com.zalravia.library_model.enums.MainBottomNavigationType

/**
 * 切换主页面的tab
 */
class EventChangeMainTab(var pageType: MainBottomNavigationType? = MainBottomNavigationType.HOME)
