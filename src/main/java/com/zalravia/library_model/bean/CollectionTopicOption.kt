/*
 * One option with its text, whether it is the right answer, and its sort position.
 */
package com.zalravia.library_model.bean

data class CollectionTopicOption(
        var content: String,
        var isRight: Boolean,
        var sort: Int
)
