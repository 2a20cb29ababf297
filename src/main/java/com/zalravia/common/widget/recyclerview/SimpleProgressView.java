package com.zalravia.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravia.common.R;

/** The "loading more" row: a spinning wheel and a text (view_simple_progress). */
public class SimpleProgressView extends LinearLayout {

    private final View progress;
    private final TextView text;

    public SimpleProgressView(Context context) {
        this(context, null);
    }

    public SimpleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LayoutInflater.from(context).inflate(R.layout.view_simple_progress, this);
        progress = findViewById(R.id.spv_progress_bar);
        text = findViewById(R.id.spv_text);
    }

    /** Shows the wheel (loading) or hides it (a plain message such as the end of the list). */
    public void showProgress(boolean show) {
        if (progress != null) progress.setVisibility(show ? VISIBLE : GONE);
    }

    public void setText(CharSequence message) {
        if (text != null) text.setText(message);
    }
}
