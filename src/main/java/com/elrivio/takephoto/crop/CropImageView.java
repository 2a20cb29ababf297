/*
 * Image view for cropping. frame works out the crop square from where the image matrix places the
 * picture. onDraw paints the dim and the frame after the picture itself. getCroppedBitmap takes
 * the matching centred square straight from the bitmap's own pixels.
 */
package com.elrivio.takephoto.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture to crop (fit centre) with the crop frame, a centred square over the picture,
 * drawn on top and the outside dimmed. getCroppedBitmap returns the picture inside the frame.
 */
public class CropImageView extends AppCompatImageView {
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x88000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The frame in view coordinates: the largest centred square inside the shown picture. */
    private RectF frame() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The intrinsic bounds mapped through the image matrix give where the picture sits;
        // padding is added because that matrix does not include it.
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // For example, a 1000x500 picture fitted to a 1080-wide view shows as 1080x540, so the
        // frame is a 540 px square in its centre.
        float side = Math.min(shown.width(), shown.height());
        return new RectF(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF f = frame();
        if (f == null) {
            return;
        }
        // Four bands, above, below, left and right of the frame, dim everything outside it without
        // overlapping.
        canvas.drawRect(0, 0, getWidth(), f.top, dimPaint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, dimPaint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, dimPaint);
        canvas.drawRect(f, framePaint);
    }

    public Bitmap getCroppedBitmap() {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            // Returns null when no bitmap is shown.
            return null;
        }
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        // Works in bitmap pixels, not view pixels: a 4000x3000 bitmap gives a 3000 square starting
        // at x 500, y 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        Rect r = new Rect((source.getWidth() - side) / 2, (source.getHeight() - side) / 2, 0, 0);
        return Bitmap.createBitmap(source, r.left, r.top, side, side);
    }
}
