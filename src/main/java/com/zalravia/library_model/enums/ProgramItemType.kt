/*
 * Enum of program item kinds, each with a string key and an integer code.
 */
package com.zalravia.library_model.enums

enum class ProgramItemType(var typeStr: String, var type: Int) {
    AD("AD", 1), PROGRAMITEM("PROGRAMITEM", 2), BROADCAST("BROADCAST", 3);

    companion object {
        fun getProgramItemType(typeStr: String): ProgramItemType {
            for (mType in values()) {
                if (typeStr.equals(mType.typeStr)) {
                    return mType
                }
            }
            // Matching is case-sensitive, so unmatched keys such as "ad" default to PROGRAMITEM.
            return PROGRAMITEM
        }
    }
}
