/*
 * Builds a three-tab bottom navigation bar as a RadioGroup whose buttons are created in code. The
 * constructor makes buttons with ids 0, 1 and 2 through getRadioButton. It gives each one a top
 * icon selector and a label and adds them in that order, so each id equals its position. Because
 * the buttons share one RadioGroup, checking one unchecks the others, and each label's color
 * follows its checked state.
 */
package com.zalravia.fanzhuan.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.zalravia.library_res.R

/**
 * 描述：MainBottomBar
 *
 */
class MainBottomBar : RadioGroup {
    /**
     * Builds one tab button with no radio circle, 10sp text and an equal share of the bar's width.
     */
    fun getRadioButton(context: Context, id: Int): RadioButton {
        // State lists are matched in order and the first match wins. The checked entry must come
        // before the empty set, which matches every state. Checked tabs get the 333 color and all
        // others the 999 gray.
        val popNegative = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(),
        )
        val popTextColor = intArrayOf(
            ContextCompat.getColor(context, R.color.base_text_color_black_333),
            ContextCompat.getColor(context,R.color.base_text_color_gray_999),
        )

        val btn = RadioButton(context);
        val layoutParams: LayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        layoutParams.gravity = Gravity.CENTER
        // Weight 1 on each of the three buttons splits the width into equal thirds. This repeats
        // the weight already passed to the constructor.
        layoutParams.weight = 1f
        btn.layoutParams = layoutParams
        btn.setTextColor(ColorStateList(popNegative, popTextColor))
        btn.buttonDrawable = null
        btn.textSize = 10f
        btn.id = id
        // Only id 0 is marked selected. This sets the view's selected state, not the RadioGroup's
        // checked button, which is what the text color keys on.
        if (id == 0) btn.isSelected = true
        return btn
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Ids run from 0 to 2, and the when branches choose the icon and label for each id.
        for (i in 0..2) {
            val rb = getRadioButton(context, i)
            when (i) {
                0 -> {
                    rb.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.sel_flip_main_bottom_nav_home,
                        0,
                        0
                    )
                    rb.text = context.getString(com.zalravia.fanzhuan.R.string.title_home)

                }
                1 -> {
                    rb.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.sel_flip_main_bottom_nav_course,
                        0,
                        0
                    )
                    rb.text = context.getString(com.zalravia.fanzhuan.R.string.title_course)
                }
                2 -> {
                    rb.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.sel_flip_main_bottom_nav_mine,
                        0,
                        0
                    )
                    rb.text = context.getString(com.zalravia.fanzhuan.R.string.title_mine)
                }
            }
            addView(rb)
        }
    }
}
