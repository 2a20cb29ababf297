/*
 * Enum of program content kinds, each keyed by an integer code.
 */
package com.zalravia.library_model.enums

enum class ProgramContentType(var type: Int) {
    XQK(1),
    FXK(2),
    ZXK(3),
    DUB(4),
    FM(5),
    PROGRAM(6),
    AD(7),
    AI(8);


    companion object {
        fun getProgramContentType(type: Int): ProgramContentType {
            for (mType in values()) {
                if (type == mType.type) {
                    return mType
                }
            }
            // Unknown codes such as 0 or 9 fall back to PROGRAM, never null.
            return PROGRAM
        }
    }
}
