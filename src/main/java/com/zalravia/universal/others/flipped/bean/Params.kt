/*
 * Groups App, Audio and Request objects, gaining value equality and copy as a data class.
 */
package com.zalravia.universal.others.flipped.bean

data class Params(
    var app: App? = App(),
    var audio: Audio? = Audio(),
    var request: Request? = Request()
)
