/*
 * Pairs a type label, "IPA88" unless given, with a nullable map from keys to string lists.
 */
package com.zalravia.library_model.bean

data class CustomizedPron(
    var type: String? = "IPA88",
    var pron: Map<String, List<String>>?
)
