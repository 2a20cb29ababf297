/*
 * Holds keyboard, pronunciation, spelling-display, module-skip and tablet-layout switches as one
 * mutable record, with no behaviour beyond what a Kotlin data class generates.
 */
package com.zalravia.library_model.bean

/**
 * Each of the 23 properties is a nullable, mutable Boolean, so a reader must handle null as well
 * as true and false. The generated equals, hashCode and copy work on all of them by value. Because
 * every property is a var, changing one changes the hashCode, so an instance used as a hash key
 * can no longer be found.
 */
data class CommonSettingModel(
    var useSystemKeyboard: Boolean?,
    //键盘音效
    var keyboardEffect: Boolean?,
        var usePencil: Boolean?,
        //播放单词中文释义
        var playChinese: Boolean?,
        //是否结束单词学习界面引导
        var wordStudyStepOver: Boolean?,
        // 是否使用英音IPA英音
        var isIpaUK: Boolean?,
        // 是否单词拼写自动播放读音
        var spellAutoSpeak: Boolean?,
        //是否单词拼写显示音标
        var spellShowPhonetic: Boolean?,
        //是否单词拼写显示中文
        var spellShowExplain: Boolean?,
        var enExplainPractice: Boolean?,
        var skipReadAndRecord: Boolean?,
        //是否隐藏单词视频
        var hiddentWordVideo: Boolean?,
        //拼写模块区分单词大小写
        var caseSensitive: Boolean?,
        //单词详情是否自动朗读
        var wordDetailAutoSpeak: Boolean?,
        //展示英文释义
        var showEnExplain: Boolean?,
        //跳过模块->单词学习
        var skipStudy: Boolean?,
        //跳过模块->单词复习
        var skipSelect: Boolean?,
        //跳过模块->音标拼读
        var skipSplit: Boolean?,
        //跳过模块->课文学习
        var skipRead: Boolean?,
        //跳过模块->课文复习
        var skipWrite: Boolean?,
        //跳过模块->课文手写
        var skipLessonTextWrite: Boolean?,
        //pad单词学习分屏
        var padStudySplitScreen: Boolean?,
        //pad学习页面是否使用新模块
        var useNewStudyModule: Boolean?)
