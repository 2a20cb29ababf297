/*
 * Pairs two nullable lists of today-update entries, both null by default.
 */
package com.zalravia.library_model.lanren_entity

data class MySpaceCaptiveEntity(
        var next: List<HomeTodayUpdateEntity>? = null,
        var current: List<HomeTodayUpdateEntity>? = null)
