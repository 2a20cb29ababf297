/*
 * Declares a PopupWindow subclass that adds no members of its own.
 */
package com.zalravia.universal.pop

import android.widget.PopupWindow

class VideoStudySettingPop : PopupWindow() {

}
