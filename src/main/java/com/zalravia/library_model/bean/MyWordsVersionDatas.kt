/*
 * Holds newestWordTime and wordNum, both nullable, both defaulting to zero.
 */
package com.zalravia.library_model.bean

class MyWordsVersionDatas {
    var newestWordTime:Long? = 0L
    var wordNum:Int? = 0
}
