/*
 * A text view that loads a font file from assets/font/, chosen by an integer style attribute, and
 * can draw text in fake bold. All three constructors call initialize. When no attributes are
 * passed, the view keeps its default typeface and normal weight. fontMap links each attribute
 * value to a file name.
 */
package com.zalravia.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalravia.common.R

class CustomFontTextView : AppCompatTextView {
    /**
     * Keys 101 to 104 match the values of the mFontStyle attribute.
     */
    var fontMap = hashMapOf<Int, String>(
        Pair(101, "fangsong.TTF"),
        Pair(102, "AvenirNextBold.otf"),
        Pair(103, "AvenirNextDemiBold.ttf"),
        Pair(104, "helveticaBold.otf")
    )

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }
    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
            // When the attribute is absent, 101 is used.
            val fontType = typedArray.getInt(R.styleable.CustomFontTextView_mFontStyle,
                101
            )
            val isBold = typedArray.getBoolean(R.styleable.CustomFontTextView_isbold, false)
            try {
                // A value missing from the map gives a null path, so "font/null" fails to load and
                // the current typeface stays.
                val fontPath = fontMap[fontType]
                val typeface = Typeface.createFromAsset(context.assets, "font/$fontPath")
                this.typeface = typeface
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isBold) {
                // Thickens the strokes on the paint, so a separate bold font file is not needed.
                paint.isFakeBoldText = true
            }
            // Recycle only after every attribute has been read from the typed array.
            typedArray.recycle()
        }
    }
}
