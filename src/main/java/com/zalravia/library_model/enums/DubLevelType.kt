/*
 * Enum pairing each even dub level with a text label, plus a lookup that rounds a raw level up to
 * a constant.
 */
package com.zalravia.library_model.enums

enum class DubLevelType(var level: Int, var desc: String) {
    LEVEL_1(2, "A1"), LEVEL_2(4, "A2"), LEVEL_3(6, "B1"), LEVEL_4(8, "B2"), LEVEL_5(
        10,
        "C1"
    );

    companion object {
        fun getDubLevelTypeDesc(level: Int): String {
            // Example: 5 and 6 both give "B1"; levels outside 0..10 reach the final return and
            // give "A1".
            when (level) {
                0, 1, 2 -> {
                    return LEVEL_1.desc
                }
                3, 4 -> return LEVEL_2.desc
                5, 6 -> return LEVEL_3.desc
                7, 8 -> {
                    return LEVEL_4.desc
                }
                9, 10 -> {
                    return LEVEL_5.desc
                }
            }
            return LEVEL_1.desc
        }
    }
}
