// Stand-in for the spannable library (com.drake.spannable.span): text colour from a colour
// resource.
package com.drake.spannable.span

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorSpan(context: Context, @ColorRes color: Int) : ForegroundColorSpan(ContextCompat.getColor(context, color))
