/*
 * Exposes two fixed tag strings through companion getters that return private constants.
 */
package com.zalravia.common.config

class UnitType {
    companion object{
        private const val AI_TYPE = "unit_type_ai"
        private const val SYS_TYPE = "unit_type_sys"

        val AI: String
            get() = AI_TYPE
        val SYS: String
            get() = SYS_TYPE
    }
}
