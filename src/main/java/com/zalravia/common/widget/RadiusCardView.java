package com.zalravia.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A CardView with rounded corners (8dp unless the layout gives cardCornerRadius) and no shadow. */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getRadius() == 0f) {
            setRadius(8 * getResources().getDisplayMetrics().density);
        }
        setCardElevation(0f);
    }
}
