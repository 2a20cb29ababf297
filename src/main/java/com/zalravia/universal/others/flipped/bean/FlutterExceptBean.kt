/*
 * Carries an error message and its trace text as a serializable pair.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class FlutterExceptBean(var error: String = "", var track: String = "") : Serializable {
}
