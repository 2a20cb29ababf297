/*
 * Nullable classification fields; omitting selected (default false) requires passing categoryId by
 * name.
 */
package com.zalravia.library_model.bean

data class ClassifyBean(var code: String?,
                        var imageUrl: String?,
                        var name: String?,
                        var selected: Boolean? = false,
                        var categoryId: String?)
