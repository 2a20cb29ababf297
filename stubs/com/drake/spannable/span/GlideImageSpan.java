// Stand-in for the spannable library (com.drake.spannable.span), as the served spannablex AAR
// uses it: an image span whose picture Glide loads (url, uri, file, resource id...); the
// TextView is redrawn when it arrives. Animated GIFs play loopCount times.
package com.drake.spannable.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageSpan extends ReplacementSpan {
    public enum Align { BASELINE, CENTER, TOP, BOTTOM }

    private final TextView view;
    private final Object url;
    private int drawableWidth = -1;
    private int drawableHeight = -1;
    private int marginLeft;
    private int marginRight;
    private int loopCount = -1;
    private Align align = Align.CENTER;
    private RequestOptions requestOptions = new RequestOptions();
    private Drawable drawable;
    private boolean requested;

    public GlideImageSpan(TextView view, Object url) {
        this.view = view;
        this.url = url;
    }

    public GlideImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    public GlideImageSpan setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        return this;
    }

    public GlideImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public GlideImageSpan setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        return this;
    }

    public GlideImageSpan setRequestOption(RequestOptions options) {
        if (options != null) requestOptions = options;
        return this;
    }

    private void load() {
        if (requested) return;
        requested = true;
        int w = drawableWidth > 0 ? drawableWidth : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        int h = drawableHeight > 0 ? drawableHeight : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        Glide.with(view).load(url).apply(requestOptions).into(new CustomTarget<Drawable>(w, h) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setDrawable(resource);
                if (resource instanceof GifDrawable) {
                    GifDrawable gif = (GifDrawable) resource;
                    gif.setLoopCount(loopCount);
                    gif.setCallback(new Drawable.Callback() {
                        @Override
                        public void invalidateDrawable(Drawable who) {
                            view.invalidate();
                        }

                        @Override
                        public void scheduleDrawable(Drawable who, Runnable what, long when) {
                            view.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
                        }

                        @Override
                        public void unscheduleDrawable(Drawable who, Runnable what) {
                            view.removeCallbacks(what);
                        }
                    });
                    gif.start();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) setDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                if (placeholder != null) setDrawable(placeholder);
            }
        });
    }

    private void setDrawable(Drawable d) {
        int w = drawableWidth > 0 ? drawableWidth : d.getIntrinsicWidth();
        int h = drawableHeight > 0 ? drawableHeight : d.getIntrinsicHeight();
        d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        drawable = d;
        // Measure again with the real size.
        view.setText(view.getText());
    }

    private Rect bounds() {
        if (drawable != null) return drawable.getBounds();
        return new Rect(0, 0, Math.max(drawableWidth, 0), Math.max(drawableHeight, 0));
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        load();
        Rect b = bounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            int textHeight = pfm.descent - pfm.ascent;
            if (b.height() > textHeight) {
                int extra = b.height() - textHeight;
                fm.ascent -= extra / 2;
                fm.descent += extra - extra / 2;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
        }
        return marginLeft + b.width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) return;
        Rect b = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY;
        switch (align) {
            case TOP:
                transY = y + fm.ascent;
                break;
            case BOTTOM:
                transY = bottom - b.height();
                break;
            case BASELINE:
                transY = y - b.height();
                break;
            default:
                transY = y + (fm.ascent + fm.descent) / 2 - b.height() / 2;
        }
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
