/*
 * Carries two Int background values for a part, one normal and one review.
 */
package com.zalravia.library_model.bean

data class SpokenPartThemeInfo(var normalBg: Int, var reviewBg: Int)
