// Stand-in for the spannable library (com.drake.spannable.span), as the served spannablex AAR
// uses it: an image span that can be resized, given horizontal margins and aligned to the
// centre, top, bottom or baseline of the line's text.
package com.drake.spannable.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public enum Align { BASELINE, CENTER, TOP, BOTTOM }

    private int drawableWidth = -1;
    private int drawableHeight = -1;
    private int marginLeft;
    private int marginRight;
    private Align align = Align.CENTER;
    private Drawable sized;

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CenterImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    public CenterImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    /** Width and height in px; -1 keeps the drawable's own size for that side. */
    public CenterImageSpan setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        sized = null;
        return this;
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        if (sized == null) {
            Drawable d = super.getDrawable();
            int w = drawableWidth > 0 ? drawableWidth : d.getIntrinsicWidth();
            int h = drawableHeight > 0 ? drawableHeight : d.getIntrinsicHeight();
            d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
            sized = d;
        }
        return sized;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            int textHeight = pfm.descent - pfm.ascent;
            if (bounds.height() > textHeight) {
                int extra = bounds.height() - textHeight;
                fm.ascent -= extra / 2;
                fm.descent += extra - extra / 2;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
        }
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY;
        switch (align) {
            case TOP:
                transY = y + fm.ascent;
                break;
            case BOTTOM:
                transY = bottom - bounds.height();
                break;
            case BASELINE:
                transY = y - bounds.height();
                break;
            default:
                transY = y + (fm.ascent + fm.descent) / 2 - bounds.height() / 2;
        }
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
