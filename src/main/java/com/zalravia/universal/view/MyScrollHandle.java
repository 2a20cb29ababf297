package com.zalravia.universal.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zalravia.universal.R;

/**
 * The page handle at the side of the lecture PDF: the library's handle showing the page number,
 * in the app's theme colour.
 */
public class MyScrollHandle extends DefaultScrollHandle {

    public MyScrollHandle(Context context) {
        super(context);
        setTextColor(ContextCompat.getColor(context, R.color.themeColor));
    }
}
