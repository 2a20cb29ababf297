/*
 * Wraps a nullable list of pages that has no default, so callers must supply it.
 */
package com.zalravia.universal.model

data class LessonUnitModel(
    var pages: List<UnitInfo>?
)
