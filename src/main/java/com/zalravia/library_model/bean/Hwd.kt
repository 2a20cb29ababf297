/*
 * Wraps one nullable string and implements Serializable for Java object serialization.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Hwd(
    var w: String?
) : Serializable
