/*
 * Splits a list into consecutive chunks of a fixed size, keeping the original order, with any
 * remainder in the last, shorter chunk.
 */
package com.zalravia.universal.dsl

/**
 * 返回平均分割的具有Index的集合清单
 * @param splitItemNum 每份的元素个数
 * @return 返回平均分割的具有Index的集合清单，保持原始顺序
 *
 */
fun <E> List<E>.averageAssignFixLength(splitItemNum: Int): List<List<E>> {
    val resultList: MutableList<List<E>> = mutableListOf()
    // An empty list or a non-positive chunk size gives an empty result instead of throwing.
    if (this.isNullOrEmpty()) return resultList
    if (splitItemNum <= 0) return resultList
    // A list no longer than one chunk is returned as the single element of the result.
    return if (this.size <= splitItemNum) {
        resultList.add(this)
        resultList
    } else {
        // Ceiling division, for example size 10 with splitItemNum 3 gives count 4, so the chunks
        // have 3, 3, 3 and 1 elements.
        val count: Int = if (this.size % splitItemNum == 0) {
            size / splitItemNum
        } else {
            size / splitItemNum + 1
        }
        var subList: List<E> = emptyList()
        for (i in 0 until count) {
            subList = if (i < count - 1) {
                this.subList(i * splitItemNum, (i + 1) * splitItemNum)
            } else {
                // The last chunk runs to size, so it picks up the remainder.
                this.subList(i * splitItemNum, this.size)
            }
            resultList.add(subList)
        }
        resultList
    }
}
