/*
 * Data class pairing a title with a mutable ArrayList of label strings.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class IdentityInformationTypeData(
    var title: String,
    var lables: ArrayList<String>
) {
}
