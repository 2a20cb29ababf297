/*
 * Copies a fixed set of user settings between the XKeyValue store and an untyped HashMap, so they
 * can be read and written as one unit. getCommonSetting reads every key with a default and packs
 * Boolean or Int values into the map; setCommonSetting takes a map of that same shape and writes
 * each entry back under the same key. The two methods share nothing but the key names and value
 * types, so adding or renaming a setting means changing both lists in step. isIpaUK is the one
 * setting whose stored form differs from its map form.
 */
package com.zalravia.common.util

import com.zalravia.common.persistence.XKeyValue

import java.util.HashMap

/**
 * Holds no state of its own; every value lives in XKeyValue and is read or written on each call.
 */
object CommonSettingUtils {

    /**
     * Builds a new map on each call, so a caller can change entries freely and nothing is saved
     * until the map is passed to setCommonSetting. Keys that were never written come back as the
     * defaults given here, e.g. on a first run bookLoopTimes is 3 and bookLoopWaitTime is 8.
     */
    fun getCommonSetting(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("useSystemKeyboard", XKeyValue.getBoolean("useSystemKeyboard", false))
            put("keyboardEffect", XKeyValue.getBoolean("keyboardEffect", true))
            put("usePencil", XKeyValue.getBoolean("usePencil", true))
            put("playChinese", XKeyValue.getBoolean("playChinese", true))
            put("wordStudyStepOver", XKeyValue.getBoolean("wordStudyStepOver", true))
            // Stored as an Int but exposed as a Boolean: a stored 1, or a missing key since the
            // default is 1, gives true; any other stored number, such as the 2 that
            // setCommonSetting writes, gives false.
            put("isIpaUK", XKeyValue.getInt("isIpaUK", 1) == 1)
            put("spellAutoSpeak", XKeyValue.getBoolean("spellAutoSpeak", true))
            put("spellShowPhonetic", XKeyValue.getBoolean("spellShowPhonetic", true))
            put("spellShowExplain", XKeyValue.getBoolean("spellShowExplain", false))
            put("enExplainPractice", XKeyValue.getBoolean("enExplainPractice", false))
            put("skipReadAndRecord", XKeyValue.getBoolean("skipReadAndRecord", false))
            put("hiddentWordVideo", XKeyValue.getBoolean("hiddentWordVideo", false))
            put("caseSensitive", XKeyValue.getBoolean("caseSensitive", true))
            put("wordDetailAutoSpeak", XKeyValue.getBoolean("wordDetailAutoSpeak", true))
            put("showEnExplain", XKeyValue.getBoolean("showEnExplain", false))
            // Int settings keep their stored number unchanged in the map, and setCommonSetting
            // casts them back with as Int, so callers must keep these entries as Int.
            put("fontSizeType", XKeyValue.getInt("fontSizeType", 0))
            put("skipStudy", XKeyValue.getBoolean("skipStudy", false))
            put("skipSelect", XKeyValue.getBoolean("skipSelect", false))
            put("skipSplit", XKeyValue.getBoolean("skipSplit", false))
            put("skipRead", XKeyValue.getBoolean("skipRead", false))
            put("skipWrite", XKeyValue.getBoolean("skipWrite", false))
            put("skipLessonTextWrite", XKeyValue.getBoolean("skipLessonTextWrite", false))
            put("padStudySplitScreen", XKeyValue.getBoolean("padStudySplitScreen", true))
            put("useNewStudyModule", XKeyValue.getBoolean("useNewStudyModule", true))
            put("ipaHasShowGuide", XKeyValue.getBoolean("ipaHasShowGuide", false))
            put("wordSplitAudio", XKeyValue.getBoolean("wordSplitAudio", true))
            put("bookLoopPlay", XKeyValue.getBoolean("bookLoopPlay", false))
            put("bookLoopTimes", XKeyValue.getInt("bookLoopTimes", 3))
            put("bookLoopWaitTime", XKeyValue.getInt("bookLoopWaitTime", 8))
            put("specialPracticeListenType", XKeyValue.getInt("specialPracticeListenType", 0))
            put("natureSpell", XKeyValue.getBoolean("natureSpell", false))
            put("wordSplitType", XKeyValue.getInt("wordSplitType", 1))
            put("specialPracticeExitIgnore", XKeyValue.getBoolean("specialPracticeExitIgnore", false))
            put("walkManExitIgnore", XKeyValue.getBoolean("walkManExitIgnore", false))
            put("storyExitIgnore", XKeyValue.getBoolean("storyExitIgnore", false))
            put("isHiddenPhonetic", XKeyValue.getBoolean("isHiddenPhonetic", false))
            put("spellCheckSplitBySpace", XKeyValue.getBoolean("spellCheckSplitBySpace", true))
            put("reciteWordShowChinese", XKeyValue.getBoolean("reciteWordShowChinese", false))
            put("hasShowStudyPracticeGuide", XKeyValue.getBoolean("hasShowStudyPracticeGuide", false))
            put("wordsFontSizeType", XKeyValue.getInt("wordsFontSizeType", 0))
            // Read as a plain Int with no range check, so whatever number was last saved is
            // returned as is.
            put("audioPlaySpeed", XKeyValue.getInt("audioPlaySpeed", 1))
            put("sentenceTrainShowImage", XKeyValue.getBoolean("sentenceTrainShowImage", false))
            put("sentenceHighlightVowel", XKeyValue.getBoolean("sentenceHighlightVowel", true))
        }
    }



    /**
     * Expects every key that getCommonSetting produces, each with the same type: a missing key
     * gives null and the cast throws, and a wrong type such as a String throws ClassCastException.
     * Writes happen one key at a time in this order, so an exception partway through leaves the
     * earlier keys already saved. Keys in the map that are not listed here are ignored.
     */
    fun setCommonSetting(setting: HashMap<String, Any>) {
        XKeyValue.putBoolean("useSystemKeyboard", setting["useSystemKeyboard"] as Boolean)
        XKeyValue.putBoolean("keyboardEffect", setting["keyboardEffect"] as Boolean)
        XKeyValue.putBoolean("usePencil", setting["usePencil"] as Boolean)
        XKeyValue.putBoolean("playChinese", setting["playChinese"] as Boolean)
        XKeyValue.putBoolean("wordStudyStepOver", setting["wordStudyStepOver"] as Boolean)
        // Reverses the read in getCommonSetting: true is saved as 1 and false as 2, so a round
        // trip keeps the value, e.g. false is saved as 2, and 2 == 1 reads back as false.
        XKeyValue.putInt("isIpaUK", if (setting["isIpaUK"] as Boolean) 1 else 2)
        XKeyValue.putBoolean("spellAutoSpeak", setting["spellAutoSpeak"] as Boolean)
        XKeyValue.putBoolean("spellShowPhonetic", setting["spellShowPhonetic"] as Boolean)
        XKeyValue.putBoolean("spellShowExplain", setting["spellShowExplain"] as Boolean)
        XKeyValue.putBoolean("enExplainPractice", setting["enExplainPractice"] as Boolean)
        XKeyValue.putBoolean("skipReadAndRecord", setting["skipReadAndRecord"] as Boolean)
        XKeyValue.putBoolean("hiddentWordVideo", setting["hiddentWordVideo"] as Boolean)
        XKeyValue.putBoolean("caseSensitive", setting["caseSensitive"] as Boolean)
        XKeyValue.putBoolean("wordDetailAutoSpeak", setting["wordDetailAutoSpeak"] as Boolean)
        XKeyValue.putBoolean("showEnExplain", setting["showEnExplain"] as Boolean)
        // The value must be a boxed Int; a Long or Double fails this cast even when it holds the
        // same number.
        XKeyValue.putInt("fontSizeType", setting["fontSizeType"] as Int)
        XKeyValue.putBoolean("skipStudy", setting["skipStudy"] as Boolean)
        XKeyValue.putBoolean("skipSelect", setting["skipSelect"] as Boolean)
        XKeyValue.putBoolean("skipSplit", setting["skipSplit"] as Boolean)
        XKeyValue.putBoolean("skipRead", setting["skipRead"] as Boolean)
        XKeyValue.putBoolean("skipWrite", setting["skipWrite"] as Boolean)
        XKeyValue.putBoolean("skipLessonTextWrite", setting["skipLessonTextWrite"] as Boolean)
        XKeyValue.putBoolean("padStudySplitScreen", setting["padStudySplitScreen"] as Boolean)
        XKeyValue.putBoolean("useNewStudyModule", setting["useNewStudyModule"] as Boolean)
        XKeyValue.putBoolean("ipaHasShowGuide", setting["ipaHasShowGuide"] as Boolean)
        XKeyValue.putBoolean("wordSplitAudio", setting["wordSplitAudio"] as Boolean)
        XKeyValue.putBoolean("bookLoopPlay", setting["bookLoopPlay"] as Boolean)
        XKeyValue.putInt("bookLoopTimes", setting["bookLoopTimes"] as Int)
        XKeyValue.putInt("bookLoopWaitTime", setting["bookLoopWaitTime"] as Int)
        XKeyValue.putInt("specialPracticeListenType", setting["specialPracticeListenType"] as Int)
        XKeyValue.putBoolean("natureSpell", setting["natureSpell"] as Boolean)
        XKeyValue.putInt("wordSplitType", setting["wordSplitType"] as Int)
        XKeyValue.putBoolean("specialPracticeExitIgnore", setting["specialPracticeExitIgnore"] as Boolean)
        XKeyValue.putBoolean("walkManExitIgnore", setting["walkManExitIgnore"] as Boolean)
        XKeyValue.putBoolean("storyExitIgnore", setting["storyExitIgnore"] as Boolean)
        XKeyValue.putBoolean("isHiddenPhonetic", setting["isHiddenPhonetic"] as Boolean)
        XKeyValue.putBoolean("spellCheckSplitBySpace", setting["spellCheckSplitBySpace"] as Boolean)
        XKeyValue.putBoolean("reciteWordShowChinese", setting["reciteWordShowChinese"] as Boolean)
        XKeyValue.putBoolean("hasShowStudyPracticeGuide", setting["hasShowStudyPracticeGuide"] as Boolean)
        XKeyValue.putInt("wordsFontSizeType", setting["wordsFontSizeType"] as Int)
        // Saved exactly as passed, with no range check, so any Int the caller puts in the map is
        // what the next getCommonSetting returns.
        XKeyValue.putInt("audioPlaySpeed", setting["audioPlaySpeed"] as Int)
        XKeyValue.putBoolean("sentenceTrainShowImage", setting["sentenceTrainShowImage"] as Boolean)
        XKeyValue.putBoolean("sentenceHighlightVowel", setting["sentenceHighlightVowel"] as Boolean)
    }

}
