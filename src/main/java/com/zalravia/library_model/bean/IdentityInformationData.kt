/*
 * Pairs a title and selected string with a mutable list of stage items.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class IdentityInformationData(
    var stage: ArrayList<IdentityInformationTypeData>,
    var title: String,
    var selected: String,
)
